/*
 * Data-binding base pairing a section header view with a RecyclerView list. The title field holds
 * the value that subclasses show, set through the abstract setTitle.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsSectionHeader04;

public abstract class SectionHeaderBinding2 extends ViewDataBinding {

   public final SddsSectionHeader04 header;
   public final RecyclerView list;
   public String title;

   public SectionHeaderBinding2(Object bindingComponent, View root, int localFieldCount, SddsSectionHeader04 header, RecyclerView list) {
      super(bindingComponent, root, localFieldCount);
      this.header = header;
      this.list = list;
   }

   public abstract void setTitle(String title);
}
