import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

// Frame that draws a circle through three draggable points.
public class CircleFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	CircleFrame() {
		// Add a window listener to handle closing the window
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

		// Set the size of the window and location
		setSize(700, 600);
		setLocation(30, 30);
	}

	/**
	 * The frame is sized in its constructor before CircleComponent reads that size to place the
	 * points around the middle.
	 */
	public static void main(String [] args) {
		// Create a new frame
		CircleFrame frame = new CircleFrame();

		// Add the CircleComponent to it
		frame.getContentPane().add(new CircleComponent(frame));
		frame.setVisible(true);
	}
}
