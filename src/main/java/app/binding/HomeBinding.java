/*
 * Binds the activity_home layout: a DrawerLayout whose one required child is the included
 * app_bar_home content. The no-parent inflate passes null and false to the full inflate, so the
 * root gets no parent layout params and is not attached. bind finds the include and wraps it in
 * CricStartContainerBinding, or throws with the include's id name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldeto.livecricket2022.R;

/**
 * View binding for activity_home: the drawer, whose content is the app bar and tabs screen.
 */
public final class HomeBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CricStartContainerBinding content;

  private HomeBinding(@NonNull DrawerLayout rootView, @NonNull CricStartContainerBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false, the null parent is never used by addView, so this overload is the
    // one to call when there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar_home is the id on the include, not on a view inside it; the content's own children
      // are bound through CricStartContainerBinding.bind.
      id = R.id.app_bar_home;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      CricStartContainerBinding binding_content = CricStartContainerBinding.bind(content);

      // Cast only once the include is found; a root that is not a DrawerLayout throws
      // ClassCastException here.
      return new HomeBinding((DrawerLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
