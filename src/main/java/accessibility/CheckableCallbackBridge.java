/*
 * Callback registry entry that only stores the CheckableHost it was created for.
 */
package accessibility;

import callbacks.CallbackRegistry;

public final class CheckableCallbackBridge implements CallbackRegistry.Callback
{
  public final CheckableHost owner;

  public CheckableCallbackBridge(CheckableHost owner)
  {
    this.owner = owner;
  }
}
