/*
 * TestNG integration test that looks up a remote bean under the JNDI name "DatasourceBean" and
 * asserts that each of its driver, data source, XA and connection pool checks returns true. The
 * bean reference is set once per class, before any test method runs.
 */
package org.ow2.jonas.itests.osgi;

import java.sql.SQLException;

import org.ow2.jonas.tests.applications.osgi.datasources.IDataSource;
import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class TestOSGiDataSourceFactory extends OSGiTestCase {

    private IDataSource dataSourceBean = null;

    /**
     * TestNG runs this once before the tests; super.init() comes first so the initial context is
     * ready for the lookup, and a thrown exception makes TestNG skip the tests.
     */
    @BeforeClass
    protected void initBean() throws Exception {
        super.init();
        dataSourceBean = (IDataSource) getInitialContext().lookup("DatasourceBean");
        System.out.println("dataSourceBean = " + dataSourceBean);
    }

    @Test
    public void testDriver() throws SQLException {
        // Each test hands the whole check to the bean: false fails with "failure", and an
        // SQLException fails the test.
        Assert.assertTrue(this.dataSourceBean.testDriver(), "failure");
    }

    @Test
    public void testDatasource() throws SQLException {
        Assert.assertTrue(this.dataSourceBean.testDatasource(), "failure");
    }

    @Test
    public void testXADatasource() throws SQLException {
        Assert.assertTrue(this.dataSourceBean.testXADatasource(), "failure");
    }

    @Test
    public void testConnectionPoolDataSourceDatasource() throws SQLException {
        Assert.assertTrue(this.dataSourceBean.testConnectionPoolDataSourceDatasource(), "failure");
    }

}
