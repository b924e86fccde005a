/*
 * Shows seven playback speeds as checkable rows and reports the chosen one to a listener. onCreate
 * finds the rows, tags each with a SpeedOption holding its label and value, and wires every row to
 * onClick. It then checks the row whose value equals the current speed and scrolls to it. A click
 * unchecks all rows, checks the clicked one, passes its tagged option to the listener and cancels
 * the dialog after a delay.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.ScrollView;

public class SpeedDialog extends Dialog implements View.OnClickListener {
	public final String logTag = this.getClass().getSimpleName();
	public float currentSpeed;
	public Context context;
	public	SpeedListener listener;
	public ScrollView scrollView;
	public CheckedTextView optionQuarter;
	public CheckedTextView optionHalf;
	public CheckedTextView optionThreeQuarter;
	public CheckedTextView optionNormal;
	public CheckedTextView option125;
	public CheckedTextView option15;
	public CheckedTextView option20;

	public SpeedDialog(Context context, float currentSpeed, SpeedListener listener) {
		super(context);
		// Called here because a window feature must be requested before onCreate calls
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.currentSpeed = currentSpeed;
		this.listener = listener;
	}

	/**
	 * The scroll runs 100 ms later because getTop only reports the row's real position once the
	 * layout has been measured and placed.
	 */
	public final void selectAndScroll(final CheckedTextView option) {
		option.setChecked(true);
		scrollView.postDelayed(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, option.getTop());
			}
		}, 100);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.dlg_speed);
		scrollView = findViewById(PlayerViewIds.sv);
		optionQuarter = findViewById(PlayerViewIds.ct_0);
		optionHalf = findViewById(PlayerViewIds.ct_1);
		optionThreeQuarter = findViewById(PlayerViewIds.ct_2);
		optionNormal = findViewById(PlayerViewIds.ct_3);
		option125 = findViewById(PlayerViewIds.ct_4);
		option15 = findViewById(PlayerViewIds.ct_5);
		option20 = findViewById(PlayerViewIds.ct_6);

		SpeedOption option025 = new SpeedOption("0.25", 0.25f);
		SpeedOption option05 = new SpeedOption("0.5", 0.5f);
		SpeedOption option075 = new SpeedOption("0.75", 0.75f);
		SpeedOption option100 = new SpeedOption("Normal", 1f);
		// This local shadows the field of the same name, so the field is reached only through
		// this.option125 below.
		SpeedOption option125 = new SpeedOption("1.25", 1.25f);
		SpeedOption option150 = new SpeedOption("1.5", 1.5f);
		SpeedOption option200 = new SpeedOption("2.0", 2f);
		optionQuarter.setText(option025.getLabel());
		optionHalf.setText(option05.getLabel());
		optionThreeQuarter.setText(option075.getLabel());
		optionNormal.setText(option100.getLabel());
		this.option125.setText(option125.getLabel());
		option15.setText(option150.getLabel());
		option20.setText(option200.getLabel());
		optionQuarter.setTag(option025);
		optionHalf.setTag(option05);
		optionThreeQuarter.setTag(option075);
		optionNormal.setTag(option100);
		this.option125.setTag(option125);
		option15.setTag(option150);
		option20.setTag(option200);

		setupOption(optionQuarter);
		setupOption(optionHalf);
		setupOption(optionThreeQuarter);
		setupOption(optionNormal);
		setupOption(this.option125);
		setupOption(option15);
		setupOption(option20);

		// The comparison is exact on floats, so the current speed must equal one of these values.
		// A speed such as 1.1f checks no row and scrolls nowhere.
		if (currentSpeed == SpeedOption.extractValue(option025)) {
			selectAndScroll(optionQuarter);
		} else if (currentSpeed == SpeedOption.extractValue(option05)) {
			selectAndScroll(optionHalf);
		} else if (currentSpeed == SpeedOption.extractValue(option075)) {
			selectAndScroll(optionThreeQuarter);
		} else if (currentSpeed == SpeedOption.extractValue(option100)) {
			selectAndScroll(optionNormal);
		} else if (currentSpeed == SpeedOption.extractValue(option125)) {
			selectAndScroll(this.option125);
		} else if (currentSpeed == SpeedOption.extractValue(option150)) {
			selectAndScroll(option15);
		} else if (currentSpeed == SpeedOption.extractValue(option200)) {
			selectAndScroll(option20);
		}
	}

	public final void setupOption(CheckedTextView view) {
		view.setFocusable(true);
		view.setSoundEffectsEnabled(false);
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Every row is unchecked first so that at most one stays checked after this click.
		optionQuarter.setChecked(false);
		optionHalf.setChecked(false);
		optionThreeQuarter.setChecked(false);
		optionNormal.setChecked(false);
		option125.setChecked(false);
		option15.setChecked(false);
		option20.setChecked(false);
		if (view instanceof CheckedTextView) {
			((CheckedTextView) view).setChecked(!((CheckedTextView) view).isChecked());
			// The clicked row was just unchecked, so the toggle always checks it. Its tag is the
			// SpeedOption set in onCreate.
			if (listener != null) {
				listener.onSpeedSelected((SpeedOption) view.getTag());
			}
		}

		// Close the dialog after a short delay.
		ViewUtils2.runDelayed(200, new ViewUtils2.DelayedCallback() {
			@Override
			public void onDelayFinished(int tag) {
				// cancel() notifies any cancel listener and then dismisses the dialog.
				SpeedDialog.this.cancel();
			}
		});
	}


	public interface SpeedListener {
		void onSpeedSelected(SpeedOption option);
	}

	/**
	 * Pairs the text shown on a row with the speed value sent to the listener.
	 */
	public static class SpeedOption {
		public String label;
		public float value;

		public SpeedOption(String label, float value) {
			this.label = label;
			this.value = value;
		}

		public String getLabel() {
			return label;
		}

		public float getValue() {
			return value;
		}

		/**
		 * Static form of getValue. It fails with a NullPointerException on a null option.
		 */
		public static float extractValue(SpeedOption option) {
			return option.getValue();
		}
	}
}
