package com.example.internalstaffspecial.fragment;

/**
 * The 已审核 tab: the same list as UnauditedFragment, of the projects that passed the audit.
 */
public class AuditedFragment extends UnauditedFragment {

    @Override
    protected String checkStatu() {
        return "PASS";
    }
}
