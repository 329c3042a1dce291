/*
 * Accessibility delegate that reports a CheckableImageButton's state to assistive services. When
 * an event or node is initialized, it lets the default delegate fill it first and then copies the
 * stored button's checked flag onto it, and for nodes its checkable flag too.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CheckableButtonAccessibility extends AccessibilityDelegateCompat
{
  public final CheckableImageButton button;

  public CheckableButtonAccessibility(CheckableImageButton button)
  {
    this.button = button;
  }

  @Override
  public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
  {
    super.onInitializeAccessibilityEvent(host, event);
    // Read when the event is built, so the event carries the button's checked state at that moment
    // rather than at construction.
    event.setChecked(button.isChecked());
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info)
  {
    // Lets the default delegate fill the node, then sets checkable and checked on it.
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setCheckable(button.isCheckable());
    info.setChecked(button.isChecked());
  }
}
