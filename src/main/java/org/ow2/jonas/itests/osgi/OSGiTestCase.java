/*
 * Base for tests that hold one JNDI InitialContext, built by init() and read through
 * getInitialContext().
 */
package org.ow2.jonas.itests.osgi;

import javax.naming.InitialContext;

public abstract class OSGiTestCase {

    private InitialContext initialContext;

    protected void init() throws Exception {
        initialContext = new InitialContext();
    }

    protected InitialContext getInitialContext() {
        // Null until init() has run.
        return initialContext;
    }
}
