/*
 * Empty marker interface; HiltServiceBase casts its generated component to this type.
 */
package app.sync2;

public interface ServiceEntryPoint {
}
