/*
 * Empty interface that declares no members, so implementers take on no methods.
 */
package app.player2;

public interface VideoPlayerDependencies {}
