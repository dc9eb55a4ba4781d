/*
 * ListPreference base whose key, icon, title, entries and default are filled at construction from
 * items a subclass provides, each item supplying a display entry and a stored entry value. Every
 * constructor calls setUpEntries right after the superclass constructor, so the abstract methods
 * run before subclass fields are initialized. Setting a value also shows the matching item's entry
 * as the summary.
 */
package com.zaltaza.library.android.commons.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import app.pref.icon.IconBinder;
import app.prefs.PrefKeySource;

import java.util.List;

public abstract class AbstractListPreference<T extends PrefKeySource> extends ListPreference {

    public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpEntries(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpEntries(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpEntries(context);
    }

    public AbstractListPreference(Context context) {
        super(context);
        setUpEntries(context);
    }

    // key, icon, title, entries, entry values and default value come from the subclass
    public final void setUpEntries(Context context) {
        setKey(getPreferenceKey(context));
        getIconBinder().apply(this);
        setTitle(getTitleText(context));

        // getItems is called again for every size check and element, so it must keep returning the
        // same list. With three items both arrays get indexes 0 to 2, and entries[i] and
        // entryValues[i] come from the same item.
        CharSequence[] entries = new CharSequence[getItems(context).size()];
        CharSequence[] entryValues = new CharSequence[getItems(context).size()];

        for (int i = 0; i < getItems(context).size(); i++) {
            entries[i] = getItems(context).get(i).getEntry(context);
            entryValues[i] = getItems(context).get(i).getEntryValue(context);
        }
        setEntries(entries);
        setEntryValues(entryValues);
        setDefaultValue(getDefaultItem(context).getEntryValue(context));
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        // ListPreference also calls this when it applies the persisted or default value, so the
        // summary is set then as well.
        setSummary(findEntryByValue(getContext(), value).getEntry(getContext()));
    }

    public T findEntryByValue(Context context, String value) {
        for (T item : getItems(context)) {
            // Compares using getContext(), not the context argument. The first match wins. A value
            // with no match, null included, falls back to the default item, so the summary shows
            // the default entry while the stored value stays unmatched.
            if (item.getEntryValue(getContext()).equals(value)) {
                return item;
            }
        }
        return getDefaultItem(context);
    }

    public abstract T getDefaultItem(Context context);

    public abstract List<T> getItems(Context context);

    public abstract String getPreferenceKey(Context context);

    public abstract IconBinder getIconBinder();

    public abstract String getTitleText(Context context);
}
