package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.ImageView;

import app.board.ByteGrid;
import app.bridge.TagHolder;
import app.mainhandler.MainHandler;
import app.strings.StringDecoder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void byteGridRendersOnesZerosAndBlanks() {
        ByteGrid grid = new ByteGrid(3, 2);
        grid.set(0, 0, 1);
        grid.setFlag(1, 0, false);
        grid.set(2, 1, 7);
        grid.setFlag(1, 1, true);

        assertEquals(" 1 0 0\n 0 1  \n", grid.toString());
        assertEquals(7, grid.get(2, 1));
    }

    @Test
    public void tagOrEmptyGivesTheTagOrAnEmptyString() {
        TagHolder holder = new TagHolder(new Object[0]);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        assertEquals("", holder.tagOrEmpty(null));
        assertEquals("", holder.tagOrEmpty(view));
        view.setTag("seven");
        assertEquals("seven", holder.tagOrEmpty(view));
    }

    @Test
    public void createHandlerUsesTheLooperGivenAndMarksAsyncMessages() {
        HandlerThread thread = new HandlerThread("handler-test");
        thread.start();
        for (boolean async : new boolean[] {true, false}) {
            Handler handler = MainHandler.INSTANCE.createHandler(thread.getLooper(), async);
            assertSame(thread.getLooper(), handler.getLooper());
            Message message = handler.obtainMessage();
            handler.sendMessageDelayed(message, 60_000);
            assertEquals(async, message.isAsynchronous());
        }
        thread.quit();
    }

    @Test
    public void decodeStringReturnsForEveryTokenOfTheCode() throws Exception {
        Pattern token = Pattern.compile("decodeString\\((-?\\d+)L\\)");
        List<Path> sources;
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            sources = files.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        int count = 0;
        for (Path source : sources) {
            Matcher matcher = token.matcher(Files.readString(source));
            while (matcher.find()) {
                assertEquals("", StringDecoder.decodeString(Long.parseLong(matcher.group(1))));
                count++;
            }
        }
        assertTrue(count > 50);
    }
}
