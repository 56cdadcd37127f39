package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/** The app-wide speaker; it is its own init listener and becomes ready once the engine starts. */
public final class TtsSpeaker implements TextToSpeech.OnInitListener {

    public boolean ready;
    public TextToSpeech textToSpeech;
    public Context context;

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS leaves the speaker not ready.
        ready = status == TextToSpeech.SUCCESS;
    }

    /** Stops what is being read and releases the engine; the next activity starts a new one. */
    public void shutdown() {
        textToSpeech.stop();
        textToSpeech.shutdown();
        // Dropping the reference lets a new engine be made, and ready stays false until that
        // engine's onInit.
        textToSpeech = null;
        ready = false;
    }
}
