/*
 * Runs a game loop on its own thread that polls held keys, moves the sprite, clears and redraws
 * the screen, then flushes, pausing 50 ms per frame.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class PCanvas extends GameCanvas implements Runnable
{
	PSprite sprite;
	
	public PCanvas() throws IOException
	{
		// Passing true suppresses key events for game keys, so input comes only from the polled
		// key states.
		super(true);
		sprite = new PSprite(Image.createImage("/sprite.png"), 20, 20);
		sprite.setRefPixelPosition(getWidth() / 2, getHeight() / 2);
	}
	
	public void start()
	{
		new Thread(this).start();
	}
	
	public void run()
	{
		Graphics g = getGraphics();
		while (true)
		{
			int keys = getKeyStates();
			// Only one direction moves per frame, and left wins when several keys are held.
			if ((keys & LEFT_PRESSED) != 0)
			{
				sprite.moveLeft();
			}
			else if ((keys & RIGHT_PRESSED) != 0)
			{
				sprite.moveRight();
			}
			else if ((keys & UP_PRESSED) != 0)
			{
				sprite.moveUp();
			}
			else if ((keys & DOWN_PRESSED) != 0)
			{
				sprite.moveDown();
			}
			g.fillRect(0, 0, getWidth(), getHeight());
			sprite.paint(g);
			flushGraphics();
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e){}
		}
	}
}
