/*
 * Builds a numbered list of permissions for one requester, starting with the permission for the
 * current SDK and followed by the given ones in their order.
 */
package app.screenrecorder.tools;

import app.permission.Permission;
import app.permission.PermissionRequest;
import app.permission.PermissionRequester;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ToolGroup {

  public final int index;
  public final PermissionRequester owner;

  public final List<Permission> tools;
  public PermissionRequest selected;

  /** The same values under the names the watermark screens use. */
  public final int requestCode;
  public final PermissionRequester requester;
  public final List<Permission> permissions;
  public PermissionRequest request;

  public ToolGroup(PermissionRequester owner, Collection<Permission> origin, int index) {
    final List<Permission> tools = this.tools = new ArrayList<>();
    tools.add(Permission.forCurrentSdk());
    this.owner = owner;
    this.index = index;
    tools.addAll(origin);
    this.requestCode = index;
    this.requester = owner;
    // permissions is the same list object as tools, not a copy, so a change made through either
    // field shows in both; selected and request are separate fields and stay null until set.
    this.permissions = tools;
  }
}
