package com.eltevan.controls;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import com.eltevan.remoteclient.IClientContext;

public class JLbsSwingUtilities
{
	/**
	 * Runs the task on a thread of its own while a modal window shows the message with a busy
	 * bar, and returns what the task returns; an exception of the task is thrown here. Called on
	 * the event thread, the window keeps the client painting and the task may open dialogs.
	 */
	public static <T> T runWithProgressImpl(IClientContext context, String message, Callable<T> task) throws Exception
	{
		JDialog progress = new JDialog((Frame) null, message, true);
		// The user cannot close the window; only the end of the task disposes it.
		progress.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		JPanel content = new JPanel(new BorderLayout(0, 8));
		content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		content.add(new JLabel(message), BorderLayout.NORTH);
		content.add(bar, BorderLayout.CENTER);
		progress.setContentPane(content);
		progress.pack();
		progress.setLocationRelativeTo(null);

		FutureTask<T> future = new FutureTask<T>(task)
		{
			@Override
			protected void done()
			{
				// done runs on the worker thread, and Swing wants dispose on the event thread.
				SwingUtilities.invokeLater(progress::dispose);
			}
		};
		Thread worker = new Thread(future, "Progress: " + message);
		// The worker loads classes the same way the calling thread does.
		worker.setContextClassLoader(Thread.currentThread().getContextClassLoader());
		worker.start();
		// The dispose that done() queues runs after this, inside the modal loop, so a task that
		// ends early cannot leave the window open.
		Runnable show = () -> {
			if (!future.isDone())
				progress.setVisible(true);
		};
		if (SwingUtilities.isEventDispatchThread())
			show.run();
		else
			SwingUtilities.invokeLater(show);
		try
		{
			// Off the event thread this blocks until the task ends. On the event thread the modal
			// window has already closed, so this returns at once.
			return future.get();
		}
		catch (ExecutionException e)
		{
			// The task's own exception is rethrown unwrapped; an Error cause stays wrapped in the
			// ExecutionException.
			if (e.getCause() instanceof Exception)
				throw (Exception) e.getCause();
			throw e;
		}
	}
}
