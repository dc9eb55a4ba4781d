/*
 * Actions a status card can request from whoever handles it.
 */
package app.premium.status.viewstate;

public enum StatusAction {
  LOAD_VIEW_STATE,
  OPEN_SETTINGS_TO_CONNECTED_TO_INTERNET
}
