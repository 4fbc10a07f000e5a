/*
 * Four factory-based checks, each giving a boolean or throwing SQLException; DatasourceBean
 * implements them.
 */
package org.ow2.jonas.tests.applications.osgi.datasources;

import java.sql.SQLException;

public interface IDataSource {

    boolean testDriver() throws SQLException;

    boolean testDatasource() throws SQLException;

    boolean testXADatasource() throws SQLException;

    boolean testConnectionPoolDataSourceDatasource() throws SQLException;
}
