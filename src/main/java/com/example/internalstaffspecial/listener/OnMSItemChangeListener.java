/*
 * Callback reporting a row's checkbox change and add-or-remove action, by position.
 */
package com.example.internalstaffspecial.listener;

public interface OnMSItemChangeListener {
    public void onCheckBoxStateChange(boolean ischecked,int position);
    public void onAddOrDeleteListener(boolean isAdd,int position);
}
