/*
 * Builds a Xerces schema loader and configures it. Full schema checking is turned on, an empty
 * GrammarPool is installed, and one entity resolver instance is given to loader.a and loader.c.
 * loader.b gets an error handler that wraps SilentErrorHandler.
 */
package app.xml.schema;

import org.apache.xerces.util.i_2;

import wu.g_2;

public final class SchemaValidatorSetup {

    public SchemaValidatorSetup() throws CloneNotSupportedException {
        var loader = new org.apache.xerces.impl.xs.b_2(new i_2(), null, new g_2(), null, null, null);
        var errorHandler = new org.apache.xerces.util.c_2(SilentErrorHandler.INSTANCE);
        var resolver = new org.apache.xerces.util.b_2();
        var grammarPool = new GrammarPool();
        loader.a("http://apache.org/xml/features/validation/schema-full-checking", true);
        loader.c(grammarPool, "http://apache.org/xml/properties/internal/grammar-pool");
        // The same resolver object goes to both components, so they resolve entities through one
        // instance.
        loader.a.z(resolver, "http://apache.org/xml/properties/internal/entity-resolver");
        loader.c.c(resolver, "http://apache.org/xml/properties/internal/entity-resolver");
        loader.b.c(errorHandler, "http://apache.org/xml/properties/internal/error-handler");
    }
}
