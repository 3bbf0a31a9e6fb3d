/*
 * Callback for seeing or editing the customer at a list position.
 */
package com.example.internalstaffspecial.listener;

public interface OnCustomerClickListener {
    void seeCustomer(int position);
    void editCustomer(int position);
}
