/*
 * A single action with no arguments or result, invoked through run().
 */
package app.text;

public interface Callback {
    void run() ;

}
