package com.elnerio.batterylife;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elnerio.batterylife.settings.PowerSaver;

/**
 * Lists PowerSaver.timeoutLabels. A tapped row is handed back through StandByTimeItemClickListener
 * as the position in the flags of resultIntent, which is the intent that opened this screen.
 */
public class BT_Stand_By_Time extends Activity {
	Intent resultIntent;
	private ListView standbyList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_standby_time);
		resultIntent = getIntent();

		standbyList = (ListView) findViewById(android.R.id.list);
		standbyList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, PowerSaver.timeoutLabels));
		standbyList.setOnItemClickListener(new StandByTimeItemClickListener(this));
	}
}
