/*
 * Same pattern for a different bean, looked up as "DataSourceServiceBean", whose default, cache
 * and usage checks must each return true.
 */
package org.ow2.jonas.itests.osgi;

import org.ow2.jonas.tests.applications.osgi.datasources.IDataSourceService;
import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class TestOSGiDataSourceService extends OSGiTestCase {

    private IDataSourceService dataSourceServiceBean = null;

    /**
     * Runs once before the tests; the context from super.init() is needed for the lookup.
     */
    @BeforeClass
    protected void initBean() throws Exception {
        super.init();
        dataSourceServiceBean = (IDataSourceService) getInitialContext().lookup("DataSourceServiceBean");
        System.out.println("dataSourceBean = " + dataSourceServiceBean);
    }

    @Test
    public void testDefault() throws Exception {
        // A false result fails with "failure", and any thrown exception fails the test.
        Assert.assertTrue(this.dataSourceServiceBean.testDefault(), "failure");
    }

    @Test
    public void testDSCache() throws Exception {
        Assert.assertTrue(this.dataSourceServiceBean.testDSCache(), "failure");
    }

    @Test
    public void testDSUsage() throws Exception {
        Assert.assertTrue(this.dataSourceServiceBean.testDSUsage(), "failure");
    }
}
