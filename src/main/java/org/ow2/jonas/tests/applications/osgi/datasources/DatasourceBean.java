/*
 * Checks, one boolean per method, that JDBC connections can be made and used, either through an
 * OSGi DataSourceFactory or through the DataSource found by JNDI lookup. The four factory checks
 * build a driver or data source for an in-memory H2 URL and pass the connection to isValid, which
 * closes it after checking. The three lookup checks fetch the javax.sql.DataSource service by name
 * from a new InitialContext on each call.
 */
package org.ow2.jonas.tests.applications.osgi.datasources;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.osgi.service.jdbc.DataSourceFactory;

public class DatasourceBean implements IDataSource, IDataSourceService {

    /**
     * In-memory H2 URL with no database name, which in H2 gives each connection its own private
     * database.
     */
    private static final String URL = "jdbc:h2:mem:";

    private final DataSourceFactory factory;

    private final Properties properties = new Properties();

    public DatasourceBean(DataSourceFactory factory) {
        this.factory = factory;
        properties.setProperty(DataSourceFactory.JDBC_URL, URL);
    }

    private boolean isValid(Connection connection) throws SQLException {
        // The connection is closed after the check, even when isValid throws; a timeout of 0 means
        // no time limit in JDBC.
        try (connection) {
            return connection.isValid(0);
        }
    }

    public boolean testDriver() throws SQLException {
        return isValid(factory.createDriver(null).connect(URL, null));
    }

    public boolean testDatasource() throws SQLException {
        return isValid(factory.createDataSource(properties).getConnection());
    }

    public boolean testXADatasource() throws SQLException {
        return isValid(factory.createXADataSource(properties).getXAConnection().getConnection());
    }

    public boolean testConnectionPoolDataSourceDatasource() throws SQLException {
        return isValid(factory.createConnectionPoolDataSource(properties).getPooledConnection().getConnection());
    }

    private DataSource lookup() throws Exception {
        return (DataSource) new InitialContext().lookup("osgi:service/javax.sql.DataSource");
    }

    public boolean testDefault() throws Exception {
        return isValid(lookup().getConnection());
    }

    public boolean testDSCache() throws Exception {
        // Compares identity, so this is true only when two separate lookups return the very same
        // object.
        return lookup() == lookup();
    }

    public boolean testDSUsage() throws Exception {
        // The resources close in reverse order, result first and then the connection; SELECT 1
        // yields one row, so next() is true when the query ran.
        try (Connection connection = lookup().getConnection();
                ResultSet result = connection.createStatement().executeQuery("SELECT 1")) {
            return result.next();
        }
    }
}
