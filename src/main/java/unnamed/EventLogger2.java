/*
 * Declares logging callbacks that record an event type with a category, payment result or
 * recipient.
 */
package unnamed;

public interface EventLogger2 {
    void logEvent(String eventType, String categoryName);

    void logEventWithParams(PaymentResult paymentResult, String eventType, String eventData);

    void logEventWithItem(String eventType, String eventData, String recipientPhoneNumber);
}
