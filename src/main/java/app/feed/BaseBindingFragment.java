package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.f0_2;

public abstract class BaseBindingFragment<T extends z1.a_2> extends f0_2 {
   public z1.a_2 binding;

   /**
    * Subclasses build the view here, and onCreateView returns it unchanged.
    */
   public abstract View createBinding(LayoutInflater inflater, ViewGroup container);

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i8.r_2.n(inflater, "inflater");
      return this.createBinding(inflater, container);
   }

   @Override
   public void onDestroyView() {
      // binding is cleared before super so the old view tree is not kept, which makes it readable
      // only while a view exists.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      i8.r_2.n(view, "view");
      super.onViewCreated(view, savedInstanceState);
   }
}
