/*
 * Holder that delivery loading fills; deliveryOptions stays null when no backend answers.
 */
package models;

import java.util.List;

public class DeliveryInfo {
    public List deliveryOptions;
}
