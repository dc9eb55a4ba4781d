package com.tools.screenshot.player;

/**
 * The screen a VideoPlayerPresenter updates; the frame extractor fragment is the one viewer.
 */
public interface VideoPlayerViewer {
}
