/*
 * Starts the game: startApp builds and starts a PCanvas, adds the exit command with this MIDlet as
 * listener, then shows the canvas. If that setup throws IOException, an error Alert with the
 * exception text is shown instead.
 */
import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class PMidlet extends MIDlet implements CommandListener
{
	private Command exitMidlet = new Command("exit", Command.EXIT, 0);
	
	public PMidlet()
	{
	}
	
	public void startApp()
	{
		try
		{
			PCanvas canvas = new PCanvas();
			canvas.start();
						
			canvas.addCommand(exitMidlet);
			canvas.setCommandListener(this);
			
			Display.getDisplay(this).setCurrent(canvas);
		}
		catch (IOException ioException)
		{
			Display.getDisplay(this).setCurrent(new Alert("error", ioException.toString(), null, null));
		}
	}
	
	public void pauseApp()
	{
	}
	
	public void destroyApp(boolean unconditional)
	{
	}	
	public void commandAction (Command c, Displayable s)
	{
		if (c == exitMidlet)
		{
			// destroyApp does nothing here, so notifyDestroyed alone tells the platform the MIDlet
			// has finished.
			destroyApp(false);
			notifyDestroyed();
		}
	}
}
