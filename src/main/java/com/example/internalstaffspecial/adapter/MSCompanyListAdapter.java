package com.example.internalstaffspecial.adapter;

/**
 * Only declared as a field type in PromiseFragment and TwoFragment; never constructed.
 */
public class MSCompanyListAdapter {
}
