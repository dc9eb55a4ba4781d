package app.editor.video.cutmute;

/** The fragment component as the cut/mute screen's Hilt base asks for it; see CutMuteFragmentInjector. */
public interface CutMuteVideoFragment_GeneratedInjector extends CutMuteFragmentInjector {
}
