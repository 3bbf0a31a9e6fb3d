/*
 * Callback for viewing, editing or deleting the product at a list position.
 */
package com.example.internalstaffspecial.listener;

public interface OnEditOrDeleteProductListener {
    void onSeeProduct(int position);
    void onEditProduct(int position);
    void onDeleteProduct(int postion);
}
