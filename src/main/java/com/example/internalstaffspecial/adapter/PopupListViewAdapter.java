package com.example.internalstaffspecial.adapter;

import com.example.internalstaffspecial.bean.CompanyJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each choice's name as one line of text in a popup list.
 */
public class PopupListViewAdapter extends PopupListViewStringAdapter {

    public PopupListViewAdapter(List<CompanyJson> list) {
        super(names(list));
    }

    /** A null list shows as zero rows. */
    private static List<String> names(List<CompanyJson> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (CompanyJson choice : list) {
                names.add(choice.getName());
            }
        }
        return names;
    }
}
