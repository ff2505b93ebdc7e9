package nl.melnobex.ilos.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import nl.melnobex.ilos.R;

/**
 * Sets up the scan screen: layout, the views and menu items ScanActivity uses, the back button,
 * and the counter update when scans were sent or transactions were fetched.
 */
public final class ScanActivity_ extends ScanActivity {

    private final BroadcastReceiver tellerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onUpdateTellerScans();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        scrollviewScan = findViewById(R.id.scrollviewScan);
        findViewById(R.id.btnBack).setOnClickListener(view -> btnBackClick((Button) view));

        IntentFilter filter = new IntentFilter("action_sent_statuses");
        filter.addAction("action_updateteller_transacties");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(tellerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tellerReceiver, filter);
        }

        afterViews();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tellerReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scan_menubar, menu);
        knopZichtbaarMakenVerborgenVelden = menu.findItem(R.id.scan_menu_show_hidden_fields);
        report = menu.findItem(R.id.scan_menu_report);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.scan_menu_show_hidden_fields) {
            maakAlleVeldenZichtbaar();
            return true;
        }
        if (item.getItemId() == R.id.scan_menu_report) {
            reportDamage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
