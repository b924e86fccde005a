/*
 * Abstract base for a binding with a title and a subtitle text view placed between two guidelines.
 * It keeps the views passed in by a subclass and declares setters for the title and subtitle
 * strings.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class TextInfoBinding extends ViewDataBinding {
	public final Guideline bottomGuideline;
	public final Guideline topGuideline;
	public final SddsSendoTextView titleView;
	public final SddsSendoTextView subtitleView;
	/**
	 * Neither string is assigned in this class; both stay null unless a subclass sets them.
	 */
	public String title;
	public String subtitle;

	/**
	 * The guidelines arrive top first, even though the fields declare the bottom one first.
	 */
	public TextInfoBinding(Object bindingComponent, View root, int localFieldCount, Guideline topGuideline, Guideline bottomGuideline, SddsSendoTextView titleView, SddsSendoTextView subtitleView) {
		super(bindingComponent, root, localFieldCount);
		this.topGuideline = topGuideline;
		this.bottomGuideline = bottomGuideline;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	public abstract void setTitle(String title);

	public abstract void setSubtitle(String subtitle);
}
