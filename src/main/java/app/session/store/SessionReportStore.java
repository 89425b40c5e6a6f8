/*
 * Keeps session events as small UTF-8 JSON files on disk. persistEvent serializes one event and
 * writes it into the session's directory, in a file whose name comes from a zero-padded
 * per-instance counter. It then trims that session's event files down to the configured maxEvents.
 * listSessionFiles gathers the entries of the open and finalized session directories into one
 * ordered list, and static helpers read, write and delete files.
 */
package app.session.store;

import app.comparators.FileComparator;
import imagehelper.ImageRequestHelper;
import app.report.ReportFileFilter;
import app.report.ReportMetadataSource;
import app.report.model.ReportEvent;
import app.report.serialization.EventSerializer;
import app.settings.SettingsSource;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionReportStore {
    public static final int maxSessions = 15;
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public static final EventSerializer eventCodec = new EventSerializer();
    public static final FileComparator fileComparator = new FileComparator(4);
    public static final ReportFileFilter sessionFilter = new ReportFileFilter(3);
    public final SessionFileStore fileStore;
    public final ReportMetadataSource metadataSource;
    public final SettingsSource reportConfig;
    /**
     * All persistEvent calls on this store share the counter. getAndIncrement gives each call a
     * distinct number even across threads, and each new instance starts again at 0.
     */
    public final AtomicInteger counter = new AtomicInteger(0);

    public SessionReportStore(SessionFileStore fileStore, SettingsSource reportConfig, ReportMetadataSource metadataSource) {
        this.fileStore = fileStore;
        this.reportConfig = reportConfig;
        this.metadataSource = metadataSource;
    }

    /**
     * The results of delete are ignored, so a file that cannot be removed stays without any
     * report.
     */
    public static void deleteFiles(List files) {
        Iterator<File> it = files.iterator();
        while (it.hasNext()) {
            it.next().delete();
        }
    }

    /**
     * Reads 8 KB at a time until read returns -1 at end of stream, then decodes all gathered bytes
     * as UTF-8; an empty file gives an empty string.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        FileInputStream fileInput = new FileInputStream(file);

        try {
            while (true) {
                int read = fileInput.read(buffer);
                if (read <= 0) {
                    return new String(output.toByteArray(), utf8Charset);
                }
                output.write(buffer, 0, read);
            }
        } finally {
            fileInput.close();
        }
    }

    /**
     * Replaces any existing content of the file; the writer is closed even if write throws.
     */
    public static void writeFile(File file, String content) throws IOException {
        OutputStreamWriter fileWriter = new OutputStreamWriter(new FileOutputStream(file), utf8Charset);
        try {
            fileWriter.write(content);
        } finally {
            fileWriter.close();
        }
    }

    /**
     * Entries from both open directories are sorted together, then finalized ones are sorted apart
     * and appended. Every open session therefore comes before every finalized one, whatever order
     * the comparator uses.
     */
    public final ArrayList<File> listSessionFiles() {
        ArrayList<File> openSessions = new ArrayList<>();

        SessionFileStore store = this.fileStore;
        openSessions.addAll(SessionFileStore.toList(((File) store.openSessionsDir).listFiles()));
        openSessions.addAll(SessionFileStore.toList(((File) store.otherOpenSessionsDir).listFiles()));

        Collections.sort(openSessions, fileComparator);

        List<File> finalizedSessions =  SessionFileStore.toList(((File) store.finalizedSessionsDir).listFiles());

        Collections.sort(finalizedSessions, fileComparator);

        openSessions.addAll(finalizedSessions);
        return openSessions;
    }

    public final void persistEvent(ReportEvent event, String sessionId, boolean isCrash) {
        SessionFileStore store = this.fileStore;
        int eventLimit = this.reportConfig.getSettings().sessionSettings.maxEvents;
        String eventJson = EventSerializer.JSON.encode(event);
        // Counter 42 becomes "0000000042", so every name carries a ten-digit number.
        String fileName = String.format(Locale.US, "%010d", new Object[] {this.counter.getAndIncrement()});
        // Crash events pass an extra "_" argument, so their names differ from those of other
        // events.
        String eventFileName = ImageRequestHelper.concat("event", fileName, isCrash ? "_" : "");

        try {
            writeFile(store.getSessionFile(sessionId, eventFileName), eventJson);
        } catch (IOException e) {
            // A failed write is only logged; the trimming below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }

        // Enforce the file limit for this session
        ReportFileFilter eventFilter = new ReportFileFilter(2);
        File eventsDir = new File((File) store.sessionsDir, sessionId);
        // Creates the session directory if it is missing, so it can be listed.
        eventsDir.mkdirs();
        List<File> allEvents = SessionFileStore.toList(eventsDir.listFiles(eventFilter));
        Collections.sort(allEvents, new FileComparator(3));
        int numEvents = allEvents.size();
        Iterator<File> it = allEvents.iterator();

        while (it.hasNext()) {
            File file = it.next();
            // Deletes files from the start of the sorted list while the count exceeds the limit
            // and returns at the first file it keeps. With a limit of 64 and 66 files, the first
            // two in comparator order are removed.
            if (numEvents > eventLimit) {
                SessionFileStore.deleteFile(file);
                numEvents--;
            } else {
                return;
            }
        }
    }
}
