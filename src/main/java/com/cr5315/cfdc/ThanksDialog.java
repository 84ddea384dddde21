/*
 * Shows a dialog that lists translator names, each paired by position with a localized language
 * label and a shared suffix string. onCreateView resolves the labels, inflates the layout, and
 * then has initAdapter build the adapter before attaching it to the list. context must be set
 * first, because both the label lookups and the adapter read it.
 */
package com.cr5315.cfdc;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TwoLineListItem;

public class ThanksDialog extends DialogFragment {

	private Context context;
	private ArrayAdapter<Object> adapter;
	/**
	 * Matched by index with the languages array in onCreateView, so both must keep the same length
	 * and order.
	 */
	private String[] names = {"Translator Alpha", "Translator Bravo", "Translator Charlie",
			"Translator Delta", "Translator Echo", "Translator Foxtrot", "Translator Golf", "Translator Hotel"};
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
		// Must come before the label lookups below, which read context through getLanguageString.
		context = getActivity();
		getDialog().setTitle(R.string.thanks_title);
		
		String languages[] = {
				this.getLanguageString(R.string.language_brazilian_portuguese),
				this.getLanguageString(R.string.language_dutch),
				this.getLanguageString(R.string.language_french),
				this.getLanguageString(R.string.language_german),
				this.getLanguageString(R.string.language_greek),
				this.getLanguageString(R.string.language_italian),
				this.getLanguageString(R.string.language_malay),
				this.getLanguageString(R.string.language_spanish)
				};

		View rootView = inflater.inflate(R.layout.dialog_thanks, container);
		
		ListView lv = rootView.findViewById(R.id.listView1);

		initAdapter(languages);
		lv.setAdapter(adapter);
		
        return rootView;
    }
	
	public void initAdapter(final String[] languages) {
		adapter = new ArrayAdapter<Object>(context,
				android.R.layout.simple_list_item_2, names) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TwoLineListItem row;
				// A recycled row is reused as-is, and a new two-line row is inflated only when
				// convertView is null.
				if (convertView == null) {
					LayoutInflater inflater = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					row = (TwoLineListItem) inflater.inflate(
							android.R.layout.simple_list_item_2, null);
				} else {
					row = (TwoLineListItem) convertView;
				}
				
				row.getText1().setText(names[position]);
				// For example, position 2 pairs the third name with the French label, followed by
				// a space and the thanks_translation text.
				String note = languages[position] + " " + context.getString(R.string.thanks_translation);
				row.getText2().setText(note);

				return row;
			}

		};

	}
	
	private String getLanguageString(int id){
		return context.getString(id);
	}

}
