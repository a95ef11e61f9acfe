/*
 * Drives the MIDlet in a headless emulator through ordered tests that share static state: start
 * and wait for the sprite's colour, walk each way, pause and resume into a new canvas, then fire
 * the first command and wait for the MIDlet to change.
 */
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.*;

import org.junit.*;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Later tests rely on the access objects that test1Start sets.
 */
@FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class PMidletTest
{
	static MIDletAccess access;
	static DisplayAccess display;

	static PCanvas canvas()
	{
		return (PCanvas) display.getCurrent();
	}

	static void waitFor(BooleanSupplier condition) throws Exception
	{
		for (int i = 0; !condition.getAsBoolean(); i++)
		{
			// Fails after 200 polls of 50 ms, about ten seconds.
			Assert.assertTrue(i < 200);
			Thread.sleep(50);
		}
	}

	static void walk(int action, int dx, int dy) throws Exception
	{
		PSprite sprite = canvas().sprite;
		int x = sprite.getX(), y = sprite.getY(), key = canvas().getKeyCode(action);
		display.keyPressed(key);
		// Projects movement onto the direction, e.g. LEFT (-1, 0) from x 100 to 94 gives 6.
		waitFor(() -> (sprite.getX() - x) * dx + (sprite.getY() - y) * dy >= 6);
		display.keyReleased(key);
	}

	@Test
	public void test1Start() throws Exception
	{
		Headless.main(new String[] {"--appclassloader", "system", "PMidlet"});
		access = MIDletBridge.getMIDletAccess();
		display = access.getDisplayAccess();
		waitFor(() -> canvas() != null);
		Image screen = Image.createImage(canvas().getWidth(), canvas().getHeight());
		int[] pixel = new int[1];
		waitFor(() ->
		{
			canvas().paint(screen.getGraphics());
			screen.getRGB(pixel, 0, 1, canvas().sprite.getX(), canvas().sprite.getY(), 1, 1);
			return pixel[0] == 0xFFFFC020;
		});
	}

	@Test
	public void test2Walk() throws Exception
	{
		walk(Canvas.LEFT, -1, 0);
		walk(Canvas.RIGHT, 1, 0);
		walk(Canvas.UP, 0, -1);
		walk(Canvas.DOWN, 0, 1);
	}

	@Test
	public void test3Resume() throws Exception
	{
		PCanvas before = canvas();
		access.pauseApp();
		access.startApp();
		// Resuming should install a new canvas.
		waitFor(() -> canvas() != before);
		walk(Canvas.LEFT, -1, 0);
	}

	@Test
	public void test4Exit() throws Exception
	{
		display.commandAction(((CommandUI) display.getCurrentUI().getCommandsUI().get(0)).getCommand(), canvas());
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != access.midlet);
	}
}
