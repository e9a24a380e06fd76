/*
 * Immutable record pairing a raw type and a target type with a Transformer; all three fields are
 * final and set only by the constructor.
 */
package app.mapping;

public final class ConverterEntry {
    public final Class rawType;
    public final Class targetType;
    public final Transformer transformer;

    public ConverterEntry(Class converterClass, Class targetType, Transformer transformer) {
        this.rawType = converterClass;
        this.targetType = targetType;
        this.transformer = transformer;
    }
}
