package contactdetails;

/**
 * A callback with one method that takes a String and returns nothing.
 */
public interface StringConsumer {
    void accept(String str);
}
