// Stand-in for the server under test: its naming service, serving lookup(String) alone.
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.Optional;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcConnectionPool;
import org.h2.util.OsgiDataSourceFactory;
import org.ow2.jonas.tests.applications.osgi.datasources.DatasourceBean;

public class ServerContextFactory implements InitialContextFactory {

    private static final DatasourceBean BEAN = new DatasourceBean(new OsgiDataSourceFactory(new org.h2.Driver()));

    private static final Map<String, Object> BINDINGS = Map.of("DatasourceBean", BEAN, "DataSourceServiceBean", BEAN,
            "osgi:service/javax.sql.DataSource", JdbcConnectionPool.create("jdbc:h2:mem:default", "", ""));

    public Context getInitialContext(Hashtable<?, ?> environment) {
        // Every Context method here acts as a lookup of its first argument, unlike JNDI, where
        // bind, list or close do other work.
        return (Context) Proxy.newProxyInstance(null, new Class<?>[] {Context.class},
                (proxy, method, args) -> Optional.ofNullable(BINDINGS.get(args[0])).orElseThrow(NameNotFoundException::new));
    }
}
