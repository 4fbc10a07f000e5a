/*
 * Lookup-based checks, implemented by DatasourceBean; each may throw any Exception, naming errors
 * included.
 */
package org.ow2.jonas.tests.applications.osgi.datasources;

public interface IDataSourceService {

    boolean testDefault() throws Exception;

    boolean testDSCache() throws Exception;

    boolean testDSUsage() throws Exception;
}
