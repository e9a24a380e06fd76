/*
 * An empty jv.b_2 implementation that SchemaValidatorSetup installs as the schema loader's grammar
 * pool.
 */
package app.xml.schema;

public final class GrammarPool implements jv.b_2 {
}
