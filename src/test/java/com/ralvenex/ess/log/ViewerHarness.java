package com.ralvenex.ess.log;

import static org.junit.Assert.assertTrue;

import essserver.EssLogServer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Runs the viewer as its host does: the server stand-in on a copy of stubs/data, the applet in a
 * frame with a stub and context (code base, parameters, shown documents), init on its own thread.
 * Each test class runs in a JVM of its own, since the viewer keeps its state in statics.
 */
public class ViewerHarness {
    public final File dataDir;
    private final Properties properties = new Properties();
    public EssLogServer server;
    public final Map<String, String> params = new HashMap<String, String>();
    public final List<URL> shownDocuments = new CopyOnWriteArrayList<URL>();
    public EL_MainScreen applet;

    public ViewerHarness(String... settings) throws Exception {
        dataDir = Files.createTempDirectory("essdata").toFile();
        for (File file : new File("stubs/data").listFiles())
            Files.copy(file.toPath(), new File(dataDir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        properties.setProperty("data", dataDir.getPath());
        for (int i = 0; i < settings.length; i += 2)
            properties.setProperty(settings[i], settings[i + 1]);
        server = new EssLogServer(properties);
        server.start();
        params.put("language", "en");
    }

    /** Starts the server again on the same data and settings. */
    public void restartServer() throws Exception {
        server = new EssLogServer(properties);
        server.start();
    }

    /** Makes and starts the applet as the host does; the code base has no host. */
    public void startApplet() throws Exception {
        final URL codeBase = dataDir.toURI().toURL();
        final AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { AppletContext.class }, (proxy, method, args) -> {
                    if (method.getName().equals("showDocument"))
                        shownDocuments.add((URL) args[0]);
                    return null;
                });
        onEdt(() -> {
            applet = new EL_MainScreen();
            applet.setStub(new AppletStub() {
                public boolean isActive() { return true; }
                public URL getDocumentBase() { return codeBase; }
                public URL getCodeBase() { return codeBase; }
                public String getParameter(String name) { return params.get(name); }
                public AppletContext getAppletContext() { return context; }
                public void appletResize(int width, int height) { }
            });
            JFrame frame = new JFrame("viewer");
            frame.add(applet);
            frame.setSize(1000, 700);
            frame.setVisible(true);
            return null;
        });
        Thread init = new Thread(() -> applet.init(), "applet");
        init.start();
        init.join(20000);
    }

    /** Starts the applet and logs in through the login dialog. */
    public void startAndLogin() throws Exception {
        startApplet();
        login("admin", "admin2026");
        waitForMainPanel();
    }

    /** Waits until the login has shown the main panel and, just after it, set the licence and the activity list. */
    public static void waitForMainPanel() throws Exception {
        waitUntil(() -> EL_Global.getGlobalMainPanel() != null && EL_Global.getGlobalMainPanel().isShowing()
                && EL_Global.getTransActivitiesKeys() != null);
    }

    public void login(String user, String password) throws Exception {
        final EL_Login dialog = waitForWindow(EL_Login.class);
        onEdt(() -> {
            dialog.txtUser.setText(user);
            dialog.txtPass.setText(password);
            return null;
        });
        click(dialog, "OK");
    }

    /** Opens the search dialog from the toolbar. */
    public EL_SearchDialog openSearch() throws Exception {
        click(EL_Global.getGlobalMainPanel(), "CMD_MAIN_SEARCH");
        return waitForWindow(EL_SearchDialog.class);
    }

    /** Starts the search of the open dialog and waits until the toolbar shows its hits. */
    public String search(EL_SearchDialog dialog) throws Exception {
        click(dialog, "CMD_SEARCH_SEARCH");
        javax.swing.JLabel hits = field(EL_Global.getGlobalMainPanel(), "lblHits");
        waitUntil(() -> !dialog.isShowing() && hits.isShowing() && hits.getText().trim().length() > 0);
        return onEdt(() -> hits.getText().trim());
    }

    /** Opens the search dialog and clears it: no time limit, all priorities and activities. */
    public EL_SearchDialog openClearedSearch() throws Exception {
        EL_SearchDialog dialog = openSearch();
        click(dialog, "CMD_SEARCH_CLEAR");
        waitUntil(() -> dialog.getStartDate().isEmpty());
        return dialog;
    }

    /** Searches the whole log. */
    public String searchAll() throws Exception {
        return search(openClearedSearch());
    }

    /** A log of the given call, in the log file's form. */
    public static String logBlock(String logId, String callId) {
        return "<logblock><logid>" + logId + "</logid><activity>ACT_CALL_ROUTED</activity><priority>PRIORITY_HIGH</priority>"
                + "<messagetype>SIP</messagetype><detailtext>call routed</detailtext><indication>0</indication>"
                + "<logtime>2026-12-15 10:00:00</logtime><origin><callid>" + callId + "</callid><userid>erin</userid>"
                + "<time>2026-12-15 10:00:00</time></origin><destinations><destination><userid>frank</userid>"
                + "<status>200</status></destination></destinations><details></details></logblock>";
    }

    /** Appends a log line to the server's log file, as a recording server would. */
    public void appendLog(String logblock) throws Exception {
        Files.write(new File(dataDir, "logs.txt").toPath(), (logblock + "\n").getBytes("UTF-8"), StandardOpenOption.APPEND);
    }

    public static <T> T onEdt(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<T>(call);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /** Clicks without waiting, since a click may open a modal dialog. */
    public static void clickLater(final AbstractButton button) {
        SwingUtilities.invokeLater(() -> button.doClick());
    }

    /** Clicks the button with the given action command or text inside the container. */
    public static void click(Container container, String command) throws Exception {
        AbstractButton button = onEdt(() -> findButton(container, command));
        assertTrue("no button " + command, button != null);
        clickLater(button);
    }

    static AbstractButton findButton(Container container, String command) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && (command.equals(((AbstractButton) component).getActionCommand())
                    || command.equals(((AbstractButton) component).getText())))
                return (AbstractButton) component;
            if (component instanceof Container) {
                AbstractButton found = findButton((Container) component, command);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    public static void waitUntil(BooleanSupplier condition) throws Exception {
        waitUntil(condition, 20000);
    }

    public static void waitUntil(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!onEdt(() -> condition.getAsBoolean())) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** Waits for a showing window of the given type and returns it. */
    public static <T extends Window> T waitForWindow(Class<T> type) throws Exception {
        final Object[] found = new Object[1];
        waitUntil(() -> {
            for (Window window : Window.getWindows())
                if (type.isInstance(window) && window.isShowing())
                    found[0] = window;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static JOptionPane showingMessageBox() {
        for (Window window : Window.getWindows())
            if (window instanceof JDialog && window.isShowing() && ((JDialog) window).getContentPane().getComponentCount() > 0
                    && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane)
                return (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
        return null;
    }

    public static boolean messageBoxShowing() throws Exception {
        return onEdt(() -> showingMessageBox() != null);
    }

    /** Waits for a message box, closes it with its first button and returns its message. */
    public static String closeMessageBox() throws Exception {
        final JOptionPane[] pane = new JOptionPane[1];
        waitUntil(() -> (pane[0] = showingMessageBox()) != null);
        return onEdt(() -> {
            Object[] options = pane[0].getOptions();
            pane[0].setValue(options == null ? Integer.valueOf(JOptionPane.OK_OPTION) : options[0]);
            return String.valueOf(pane[0].getMessage());
        });
    }

    /** Reads a private field of a viewer object. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
