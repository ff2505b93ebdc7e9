package nl.melnobex.ilos.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.ISummaryActivity;
import nl.melnobex.ilos.backgroundExecutors.summary.SummaryOverviewBackgroundExecutor;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.entities.viewmodels.SummaryViewModel;
import nl.melnobex.ilos.meldingen.BaseNotification;
import nl.melnobex.ilos.meldingen.summary.CorrectionNotification;

/**
 * SummaryActivity is bedoeld voor het weergeven van een overzicht van alle scans
 * die voor een specifiek scantype zijn uitgevoerd, uitgesplits per pakbontype en aantal.
 * 
 */
@SuppressWarnings("CallToPrintStackTrace")
public final class SummaryActivity extends MelnobexActivity implements ISummaryActivity {

	/* Formulier elementen */
	private Button buttonCorrection;
	/**
	 * Stays 0 when the intent carries no SCANTYPE_ID. The same value is passed back to
	 * ScanActivity_ on every exit from this screen.
	 */
	private int scanTypeId;
	private TableLayout tableLayout;
	private LinearLayout summaryTileTrolley;
	private TextView summaryTotalTrolley;
	private LinearLayout summaryTileCc;
	private TextView summaryTotalCc;
	private LinearLayout summaryTilePalet;
	private TextView summaryTotalPalet;
	private LinearLayout summaryTileOther;
	private TextView summaryTotalOther;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		this.setContentView(R.layout.activity_summary);
		this.setTitle(this.getString(R.string.summaryTitle));
		
		Button buttonBack = findViewById(R.id.summaryBack);
		buttonBack.setOnClickListener(view -> buttonBackClick());

		this.buttonCorrection = findViewById(R.id.summaryCorrection);
		this.buttonCorrection.setEnabled(false);
		this.buttonCorrection.setVisibility(View.GONE);
		this.buttonCorrection.setOnClickListener(view -> buttonCorrectionClick());
		
		this.tableLayout = findViewById(R.id.summaryTable);
		this.summaryTileTrolley = findViewById(R.id.summaryTileTrolley);
		this.summaryTotalTrolley = findViewById(R.id.summaryTotalTrolley);
		this.summaryTileCc = findViewById(R.id.summaryTileCc);
		this.summaryTotalCc = findViewById(R.id.summaryTotalCc);
		this.summaryTilePalet = findViewById(R.id.summaryTilePallet);
		this.summaryTotalPalet = findViewById(R.id.summaryTotalPallet);
		this.summaryTotalOther = findViewById(R.id.summaryTotalOther);
		this.summaryTileOther = findViewById(R.id.summaryTileOther);

		// Kijk of de data is meegestuurd
		Bundle extras = getIntent().getExtras();
		// Bundle.getInt yields 0 when the key is absent.
		if (extras != null)
			scanTypeId = extras.getInt("SCANTYPE_ID");
		
		// Runs last because loadDataSet writes to the total fields bound above; calling it earlier
		// would reach null views.
		this.afterViews();
	}

	// KeyDown event
	// Functie die word aangeroepen bij het indrukken van de knop
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Bepaal op basis van het type device welke ondersteunde toets is ingedrukt
		ArrayList<Integer> validKeyCodes = new ArrayList<>();
		// Which hardware keys act as back depends on the device model. The codes are compared as
		// they are, and any other key falls through to the default handling.
		if(this.deviceName.equals("MC330K") || this.deviceManufacturer.equals("Zebra Technologies")) {
			validKeyCodes.add(10036);
			validKeyCodes.add(103);
		} else if(this.deviceName.equals("ME61")) {
			validKeyCodes.add(390);
			validKeyCodes.add(391);
			validKeyCodes.add(392);
		} else {
			validKeyCodes.add(240);
			validKeyCodes.add(241);
			validKeyCodes.add(242);
		}

		if(validKeyCodes.contains(keyCode)) {
			buttonBackClick();
			return true;
		}
		else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	public void afterViews() {
		
		super.afterViews();
		
		this.loadDataSet();
	}

	/**
	 * Controleert scans en laat overzicht zien
	 */
	@Override
	public void loadDataSet() {

		// Ruim vorige gegevens op
		this.summaryTotalTrolley.setText("");
		// Totals are blanked first so stale numbers are not shown while the background load runs.
		this.summaryTotalCc.setText("");
		this.summaryTotalPalet.setText("");
		this.summaryTotalOther.setText("");
		
		this.showMessage(getString(R.string.data_loading), Toast.LENGTH_LONG);
		
		SummaryOverviewBackgroundExecutor sobe = new SummaryOverviewBackgroundExecutor(this);
		sobe.execute();
	}

	/**
	 * Toon de gegevens uit de database en vul de view
	 *
	 * @param topSummary De totaal aantallen van alle pakbontypes en alles bij elkaar
	 * @param summaryItems De scans gegroepeerd op identificatie en specifiek per pakbontype
	 * @param scanType Het type scan
	 */
	@Override
	public void displayDataSet(SummaryViewModel topSummary, List<SummaryViewModel> summaryItems, ScanType scanType) {

		// ======================================================================
		// Toon totalen per pakbontype boven het daadwerkelijke overzicht zien.
		// ======================================================================

		// Toon het totaal aantal trolleys
		this.summaryTotalTrolley.setText("" + topSummary.getTrolley());
		this.setTileStatus(topSummary.getTrolley(), summaryTileTrolley);

		// Toon het totaal aantal containers
		this.summaryTotalCc.setText("" + topSummary.getCc());
		this.setTileStatus(topSummary.getCc(), summaryTileCc);

		// Toon het totaal aantal pallets
		this.summaryTotalPalet.setText("" + topSummary.getPallet());
		this.setTileStatus(topSummary.getPallet(), summaryTilePalet);

		// Toon het totaal aantal scans van het sub scan type "overige"
		this.summaryTotalOther.setText("" + topSummary.getOther());
		this.setTileStatus(topSummary.getOther(), summaryTileOther);

		// Als het gaat om een buffer opbouw scan dan moet de knop om correctie scans te doen
		// worden geactiveerd
		if(scanType.isBufferOpbouwen()) {
			// The correction button is only ever enabled here and never disabled again, so once a
			// buffer-building scan type is shown it stays available for this screen.
			this.buttonCorrection.setEnabled(true);
			this.buttonCorrection.setVisibility(View.VISIBLE);
		}

		// =================================
		// Toon de totalen per pakbontype
		// =================================

		// Ruim de oude gegevens eerst op
		int rowCount = tableLayout.getChildCount();
		// The first child is kept and everything after it is removed before refilling. For
		// example, 5 children become 1 via removeViews(1, 4).
		if (rowCount > 1)
			tableLayout.removeViews(1, rowCount - 1);

		// Toon details
		int counter = 0;
		for (SummaryViewModel summaryItem : summaryItems) {

			// Toon details voor een identificatie, hetzelfde pakbontype kan meerdere keren voorkomen
			TableRow row = new TableRow(this);
			// Every other row, starting with the first, gets a white background. Below API 23 all
			// rows keep the default background.
			if (counter % 2 == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				row.setBackgroundColor(getColor(R.color.colorWhite));

			TextView identification = new TextView(this);
			// Toon kort de identificatie in het vak, maar toon bij lang ingedrukt houden een tooltip
			// met de volledige identificatie.
			identification.setText(this.truncateWithDots(summaryItem.getDisplayValue(), 20));
			// The cell shows at most 20 characters. The full value is available as a tooltip on
			// API 26 and up only.
			identification.setTextSize(16);
			identification.setPadding(8, 8, 0, 8);
			Typeface customFont = ResourcesCompat.getFont(this.getContext(), R.font.poppins);
			identification.setTypeface(customFont);
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				identification.setTooltipText(summaryItem.getDisplayValue());
			
			row.addView(identification);

			TextView trolleyView = this.renderTableCell(summaryItem.getTrolley());
			TextView ccView = this.renderTableCell(summaryItem.getCc());
			TextView palletView = this.renderTableCell(summaryItem.getPallet());
			TextView otherView = this.renderTableCell(summaryItem.getOther());

			// Cell order must match the table columns: identification, trolley, cc, pallet, other,
			// with a divider between each pair of count columns.
			row.addView(trolleyView);
			row.addView(this.generateDivider());
			row.addView(ccView);
			row.addView(this.generateDivider());
			row.addView(palletView);
			row.addView(this.generateDivider());
			row.addView(otherView);

			counter++;

			tableLayout.addView(row);
		}
	}

	/**
	 * A zero count dims the tile to 25% opacity and makes it non-interactive. Any other value,
	 * including a negative one, restores it fully.
	 */
	private void setTileStatus(int quantity, LinearLayout tile) {
		if(quantity == 0) {
			tile.setEnabled(false);
			tile.setAlpha(.25f); // 25% iets meer zichtbaar dan helemaal onzichtbaar
			tile.setClickable(false);
			tile.setFocusable(false);
		} else {
			tile.setEnabled(true);
			tile.setAlpha(1.0f); // Volledig zichtbaar
			tile.setClickable(true);
			tile.setFocusable(true);
		}
	}

	/**
	 * Geef een TextView object terug voor in een TableLayout
	 *
	 * @param valueToShow Het totaal aantal wat getoond moet worden
	 * @return Een TextView object waar de waarde in is geladen
	 */
	private TextView renderTableCell(int valueToShow) {
		TextView cell = new TextView(this);
		cell.setGravity(Gravity.CENTER);
		cell.setTextSize(16);
		cell.setPadding(4, 8, 4, 8);
		Typeface customFont = ResourcesCompat.getFont(this.getContext(), R.font.poppins);
		cell.setTypeface(customFont);
		// Zero and negative counts render as an empty cell rather than "0".
		if(valueToShow >= 1) {
			cell.setText(String.valueOf(valueToShow));
		} else {
			cell.setText("");
		}

		return cell;
	}

	/**
	 * Open de scan scherm in de correctie mode
	 */
	@Override
	public void openScanScreenCorrection() {
		// Stel de correctie modus in
		Intent intent = new Intent(this, ScanActivity_.class);
		intent.putExtra("SCANTYPE_ID", scanTypeId);
		// Reopens the scan screen for the same scan type with CORRECTION_SCAN set. The task is
		// cleared so the summary is not kept behind it.
		intent.putExtra("CORRECTION_SCAN", true);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	/**
	 * Toon een keuze dialog om de correctie scans toe te passen
	 */
	private void buttonCorrectionClick() {
		BaseNotification notification = new CorrectionNotification(this);
		// The parameter is set before configure, which runs before show.
		notification.setParameter(null);
		notification.configure();
		notification.show();
	}

	/**
	 * Returns to the scan screen for the same scan type and clears the task, so back cannot reach
	 * the summary again. onBackPressed does the same.
	 */
	private void buttonBackClick() {
		Intent intent = new Intent(this, ScanActivity_.class);
		intent.putExtra("SCANTYPE_ID", scanTypeId);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
	
	private View generateDivider() {
	    // COMPLEX_UNIT_PX converts one-to-one, so the divider is exactly 1 physical pixel wide
	    // regardless of screen density.
	    int width_Pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, this.getResources().getDisplayMetrics());
	    View v = new View(this);
	    TableRow.LayoutParams lp = new TableRow.LayoutParams(width_Pixels, ViewGroup.LayoutParams.MATCH_PARENT);
	    v.setLayoutParams(lp);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
	    	v.setBackgroundColor(getColor(R.color.colorSummaryTableSeparator));
	    return v;
	}

	/**
	 * Geef het ID van het scan type waar de summary bij hoort terug
	 *
	 * @return Het ID van het scan type
	 */
	@Override
	public int getScanTypeId() {
		return this.scanTypeId;
	}
	
	/**
	 * The result never exceeds n characters when n is at least 3. For example, a 26-character
	 * value with n = 20 becomes its first 17 characters plus "...". Null returns "..." only, and
	 * input of length n or shorter is returned unchanged.
	 */
	public String truncateWithDots(String input, int n)
	{
		String dots = "...";
	    if(input == null)
	    	return dots;
	    else if(input.length() > n)
	    {
	        n -= dots.length();
	        // For n below 3 the result is "..." alone, which is longer than n.
	        if(n < 0)
	        	n = 0;
	        return input.substring(0, n) + dots;
	    }
	    return input;
	}

	/**
	 * Override fysieke terug-knop van apparaat
	 */
	@Override
	public void onBackPressed() {
		// Same navigation as the on-screen back button.
		Intent intent = new Intent(this, ScanActivity_.class);
		intent.putExtra("SCANTYPE_ID", scanTypeId);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
}
