/*
 * Shows a privacy policy page with two sections of HTML text fetched through contentTasker, a
 * spinner for jumping between the sections and, for signed-in users, download and data-sharing
 * links. onViewCreated binds the views and fills the spinner with the site name and the provider
 * title. It then sets up the signed-in links and calls loadPrivacyContents and attachListeners, in
 * that order. The load callbacks decide which views appear once the fetch ends. Spinner and scroll
 * position stay in step: a touch on the spinner attaches the scroll-to-section listener, and
 * scrolling past a section sets the spinner and detaches that listener again.
 */
package app.address;

import app.navigation.NavigationTarget;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.privacypolicy.GetPrivacyAgreementContentTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.engage.api.nolo.model.privacy.NoloPrivacyAgreementContents;

import java.util.ArrayList;

import kotlin.text.Regex;

import com.norsarel.ao.core.R;

public final class PrivacyPolicyFragment extends BasePageFragment {
	/**
	 * Public so the injector in this package can assign it; loadPrivacyContents reads it, so it
	 * must be set before onViewCreated runs.
	 */
	public GetPrivacyAgreementContentTasker contentTasker;

	private Spinner spinner;

	private LinearLayout contentsLayout;

	private ProgressBar progressBar;

	private ScrollView contentsScroll;

	private CustomTextView clientText;

	private CustomTextView providerText;

	private CustomTextView noContentText;

	private CustomTextView sectionHeaderText;

	private CustomTextView dataSharingText;

	// Scrolls the contents to the section picked in the spinner.
	private final AdapterView.OnItemSelectedListener spinnerItemListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parentView,
				View selectedItemView, int position, long id) {
			ScrollView scroll = PrivacyPolicyFragment.this.contentsScroll;
			ObjectAnimator anim;
			// Position 0 is the site-name entry and targets clientText; any other position targets
			// providerText. The animation moves scrollY from its current value to the target's
			// getTop over 1000 ms.
			if (position == 0) {
				CustomTextView target = PrivacyPolicyFragment.this.clientText;
				anim = ObjectAnimator.ofInt(scroll, "scrollY",
						new int[]{((View) target).getTop()});
				anim.setDuration(1000L);
				anim.start();
			} else {
				CustomTextView target = PrivacyPolicyFragment.this.providerText;
				anim = ObjectAnimator.ofInt(scroll, "scrollY",
						new int[]{((View) target).getTop()});
				anim.setDuration(1000L);
				anim.start();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parentView) {
		}
	};

	public final GetPrivacyAgreementContentTasker getContentTasker() {
		return this.contentTasker;
	}

	@Override
	public BasePageFragment.DrawerSection getDrawerModule() {
		return BasePageFragment.DrawerSection.HOME;
	}

	@Override
	protected boolean pageUsesBarcodeAction() {
		return false;
	}

	@Override
	protected String getFragmentLabel() {
		return this.stringsManager.get(R.string.privacyPolicyTitle);
	}

	@Override
	protected void inject() {
		EngageDaggerManager.getInjector().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle
			savedInstanceState) {
		return inflater.inflate(R.layout.fragmentPrivacyPolicy, container, false);
	}

	@Override
	public void onViewCreated(View view,
			Bundle savedInstanceState) {
		String configuredName;
		super.onViewCreated(view, savedInstanceState);
		View found = view.findViewById(R.id.privacySpinner);
		this.spinner = (Spinner) found;
		found = view.findViewById(R.id.privacyProgress);
		this.progressBar = (ProgressBar) found;
		found = view.findViewById(R.id.privacyClientContent);
		this.clientText = (CustomTextView) found;
		found = view.findViewById(R.id.privacyProviderContent);
		this.providerText = (CustomTextView) found;
		found = view.findViewById(R.id.privacyScroll);
		this.contentsScroll = (ScrollView) found;
		found = view.findViewById(R.id.privacyContentsLayout);
		this.contentsLayout = (LinearLayout) found;
		found = view.findViewById(R.id.privacyNoContent);
		this.noContentText = (CustomTextView) found;
		found = view.findViewById(R.id.privacySectionHeader);
		this.sectionHeaderText = (CustomTextView) found;
		found = view.findViewById(R.id.privacyDataSharing);
		this.dataSharingText = (CustomTextView) found;
		boolean hasConfiguredName;

		this.colorsManager.setProgressBarColor(this.progressBar, R.color.progressBarColor);
		configuredName = this.stringsManager.get(R.string.siteDisplayName);
		// An empty or missing siteDisplayName string falls back to defaultSiteName from the app's
		// own resources; for example, "" becomes null here and then the default.
		hasConfiguredName = !(configuredName == null || configuredName.length() == 0);
		if (!hasConfiguredName) {
			configuredName = null;
		}

		if (configuredName == null) {
			configuredName = this.getString(R.string.defaultSiteName);
		}

		String siteDisplayName = configuredName;
		Spinner sectionSpinner = this.spinner;

		Context context = this.context;
		int itemLayout = R.layout.spinnerItem;
		// Index order matters: entry 0 maps to clientText and entry 1 to providerText, both in the
		// item listener and in onContentsScrolled.
		ArrayList<String> items = new ArrayList<>();
		items.add(siteDisplayName);
		items.add(this.getString(R.string.providerPolicyTitle));
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context, itemLayout, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sectionSpinner.setAdapter(adapter);
		CustomTextView introText = (CustomTextView) view.findViewById(R.id.privacyIntro);
		introText.setText(this.stringsManager.get(R.string.privacyIntroFormat, siteDisplayName));
		// Signed-in users get the download link, and the data-sharing link is shown only when
		// isCCPAEnabled (0 and 8 are View.VISIBLE and View.GONE). Signed-out users lose the
		// data-sharing view and the whole privacyAuthenticatedGroup.
		if (this.customerButler.isUserAuthenticated()) {
			CustomTextView downloadText = (CustomTextView) view.findViewById(R.id.privacyDownloadData);
			downloadText.setOnClickListener(clicked -> onDownloadDataClicked(this, clicked));
			CustomTextView dataSharing = this.dataSharingText;

			boolean ccpaEnabled = this.settingsButler.isCCPAEnabled();
			int visibility = 0;
			if (!ccpaEnabled) {
				visibility = 8;
			}

			dataSharing.setVisibility(visibility);
			dataSharing = this.dataSharingText;

			dataSharing.setOnClickListener(clicked -> onDataSharingClicked(this, clicked));
		} else {
			CustomTextView dataSharing = this.dataSharingText;

			dataSharing.setVisibility(View.GONE);
			Group authenticatedGroup = (Group) view.findViewById(R.id.privacyAuthenticatedGroup);
			authenticatedGroup.setVisibility(View.GONE);
		}

		// The spinner item listener is not attached here; attachListeners only arranges for it to
		// be attached on a later touch.
		this.loadPrivacyContents();
		this.attachListeners();
	}

	private final void loadPrivacyContents() {
		// While the fetch runs only the progress bar is visible; the callbacks reveal the rest.
		this.progressBar.setVisibility(View.VISIBLE);
		this.spinner.setVisibility(View.GONE);
		this.sectionHeaderText.setVisibility(View.GONE);
		this.contentsScroll.setVisibility(View.GONE);
		// Success callback: a null contents object gives two empty strings, so both sections hide.
		final class callback extends Lambda implements Function1 {
			callback() {
				super(1);
			}

			public final void invoke(NoloPrivacyAgreementContents contents) {
				PrivacyPolicyFragment.this.progressBar.setVisibility(View.GONE);
				Spanned showIntro = Html.fromHtml(PrivacyPolicyFragment.this.removeStyleTags(contents != null ? contents
						.getClientContent() : null));
				Spanned showPolicy = Html.fromHtml(PrivacyPolicyFragment.this.removeStyleTags(contents != null ? contents
						.getNcrContent() : null));
				boolean showAll = false;
				// The last two characters of each rendered text are dropped, so 2 or fewer
				// characters count as empty; for example, a 10-character result shows its first 8,
				// and a 2-character one hides the view.
				if (showIntro.length() <= 2) {
					PrivacyPolicyFragment.this.clientText.setVisibility(View.GONE);
				} else {
					PrivacyPolicyFragment.this.clientText.setText(showIntro.subSequence(0,
							showIntro.length() - 2));
					showAll = true;
				}

				if (showPolicy.length() <= 2) {
					PrivacyPolicyFragment.this.providerText.setVisibility(View.GONE);
				} else {
					PrivacyPolicyFragment.this.providerText.setText(showPolicy.subSequence(0,
							showPolicy.length() - 2));
					showAll = true;
				}

				// The spinner appears only when both sections have text, while the scroll area
				// appears if at least one does.
				if (showIntro.length() > 2 && showPolicy.length() > 2) {
					PrivacyPolicyFragment.this.spinner.setVisibility(View.VISIBLE);
				}

				if (showAll) {
					PrivacyPolicyFragment.this.contentsScroll.setVisibility(View.VISIBLE);
				}

				// Signed-in users see the section header when there is any text; signed-out users
				// see noContentText only when neither section has text.
				if (PrivacyPolicyFragment.this.customerButler.isUserAuthenticated() && showAll) {
					PrivacyPolicyFragment.this.sectionHeaderText.setVisibility(View.VISIBLE);
				}

				if (!PrivacyPolicyFragment.this.customerButler.isUserAuthenticated() && !showAll) {
					PrivacyPolicyFragment.this.noContentText.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public Object invoke(Object value) {
				this.invoke((NoloPrivacyAgreementContents) value);
				return Unit.INSTANCE;
			}
		}
		final class callback2 extends Lambda implements
				Function1 {
			callback2() {
				super(1);
			}

			/**
			 * Error callback: the notification argument is not used; the spinner, header and
			 * scroll area stay hidden, and only signed-out users get noContentText.
			 */
			public final void invoke(Notification.Builder error) {
				PrivacyPolicyFragment.this.progressBar.setVisibility(View.GONE);
				if (!PrivacyPolicyFragment.this.customerButler.isUserAuthenticated()) {
					PrivacyPolicyFragment.this.noContentText.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public Object invoke(Object value) {
				this.invoke((Notification.Builder) value);
				return Unit.INSTANCE;
			}
		}
		// getContents receives the success callback first and the error callback second.
		this.getContentTasker().getContents(new callback(),
				new callback2());
	}

	private static final void onDownloadDataClicked(PrivacyPolicyFragment
			fragment, View clicked) {
		// Navigation is delegated to the base class with a fixed target; the clicked view is
		// ignored.
		fragment.navigateToTargetFromInitiator(NavigationTarget.AUTH_USER_FOR_DOWNLOAD);
	}

	private static final void onDataSharingClicked(PrivacyPolicyFragment
			fragment, View clicked) {
		fragment.navigateToTargetFromInitiator(NavigationTarget.DATA_SHARING_PRESSED);
	}

	// Strips <style> blocks from the HTML before it is rendered.
	private final String removeStyleTags(String html) {
		// (?s) lets . cross line breaks, and the lazy .*? ends each match at the first </style>,
		// so two blocks with text between them are removed separately and that text is kept.
		Regex regex = new Regex("(?s)<style>.*?</style>");
		String result;
		// Null input, or a null replace result, yields an empty string, which the callers render
		// as an empty section.
		if (html != null) {
			result = regex.replace(html, "");
			if (result != null) {
				return result;
			}
		}

		result = "";
		return result;
	}

	private final void attachListeners() {
		Spinner sectionSpinner = this.spinner;

		// Returning false from the touch listener leaves the touch to the spinner, so it still
		// opens its dropdown.
		sectionSpinner.setOnTouchListener((touched, event) -> onSpinnerTouched(this, touched, event));
		ScrollView scroll = this.contentsScroll;

		// Every scroll change reported by contentsScroll's view tree re-syncs the spinner
		// selection.
		scroll.getViewTreeObserver().addOnScrollChangedListener(() -> onContentsScrolled(this));
	}

	// Selections only scroll the contents once the user has touched the spinner.
	private static final boolean onSpinnerTouched(PrivacyPolicyFragment
			fragment, View v, MotionEvent event) {
		AdapterView sectionSpinner = fragment.spinner;

		// This is the only place the item listener is attached; setting it again on each touch
		// does no harm, and onContentsScrolled removes it.
		sectionSpinner.setOnItemSelectedListener(fragment.spinnerItemListener);
		return false;
	}

	// Keeps the spinner selection in step with the section scrolled into view,
	// detaching the listener first so no scroll animation is triggered.
	private static final void onContentsScrolled(PrivacyPolicyFragment
			fragment) {
		// Compares screen y positions: a scroll top at or below providerText's top selects 1, and
		// one at or above clientText's top selects 0. If both hold, 0 wins because it is set last.
		// The listener is cleared first so setSelection does not start a scroll animation; the
		// next touch restores it.
		int[] scrollLoc = new int[2];
		((View) fragment.contentsScroll).getLocationOnScreen(scrollLoc);
		int[] providerLoc = new int[2];
		((View) fragment.providerText).getLocationOnScreen(providerLoc);
		int[] clientLoc = new int[2];
		((View) fragment.clientText).getLocationOnScreen(clientLoc);
		AdapterView sectionSpinner;
		if (scrollLoc[1] >= providerLoc[1]) {
			sectionSpinner = fragment.spinner;
			sectionSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) null);
			sectionSpinner = fragment.spinner;
			sectionSpinner.setSelection(1);
		}

		if (scrollLoc[1] <= clientLoc[1]) {
			sectionSpinner = fragment.spinner;
			sectionSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) null);
			sectionSpinner = fragment.spinner;
			sectionSpinner.setSelection(0);
		}

	}
}
