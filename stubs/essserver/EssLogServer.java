/*
 * STAND-IN for the ESS log server, which can't be had here. It speaks the viewer's wire format, as
 * com.ralvenex.messaging writes and reads it, on a TCP port and does the server's work from the
 * data files in its data folder: translations_LANG.properties, users.txt (user:password per line)
 * and logs.txt (one <logblock> per line, its logtime in local time; a line appended while the
 * server runs is pushed to the subscribed clients). It grants no real-time licence.
 *
 * Start: java -cp target/classes stubs/essserver/EssLogServer.java
 * Settings (system properties): port 10130, key password, data stubs/data, batchsize 10,
 * batchpause 200 (ms between search batches), maxclients 10, logging false.
 */
package essserver;

import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.security.CryptoModuleAES;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class EssLogServer {

    /** Priority keys of the log data, by the priority number a search sends (0 low .. 3 alarm). */
    static final String[] PRIORITY_KEYS = { "PRIORITY_LOW", "PRIORITY_NORMAL", "PRIORITY_HIGH", "PRIORITY_ALARM" };
    /** Fields an origin or destination is searched on, by type: 0 call id, 1 number, 2 user, 3 IP address. */
    static final String[] ADDRESS_FIELDS = { "callid", "uniteaddress", "userid", "hostname" };

    private final File dataDir;
    private final int batchSize;
    private final long batchPause;
    private final int maxClients;
    private final String logging;
    private final ServerSocket serverSocket;
    private final List<Session> sessions = new CopyOnWriteArrayList<Session>();
    private int logNum = 0;

    public EssLogServer(Properties settings) throws Exception {
        dataDir = new File(settings.getProperty("data", "stubs/data"));
        batchSize = Integer.parseInt(settings.getProperty("batchsize", "10"));
        batchPause = Long.parseLong(settings.getProperty("batchpause", "200"));
        maxClients = Integer.parseInt(settings.getProperty("maxclients", "10"));
        logging = settings.getProperty("logging", "false");
        MessagingRegistery.ENCRYPTION_KEY = settings.getProperty("key", "password");
        serverSocket = new ServerSocket(Integer.parseInt(settings.getProperty("port", "10130")), 50,
                InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws Exception {
        EssLogServer server = new EssLogServer(System.getProperties());
        System.out.println("ESS log server stand-in listening on port " + server.serverSocket.getLocalPort());
        server.start().join();
    }

    /** Accepts clients and watches the log file, each on its own thread. */
    public Thread start() {
        Thread watcher = new Thread(this::watchLogFile, "log-watcher");
        watcher.setDaemon(true);
        watcher.start();
        Thread acceptor = new Thread(this::acceptClients, "acceptor");
        acceptor.start();
        return acceptor;
    }

    public void stop() throws Exception {
        serverSocket.close();
        for (Session session : sessions)
            session.socket.close();
    }

    private void acceptClients() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                if (sessions.size() >= maxClients) {
                    socket.getOutputStream().write('1');
                    socket.close();
                    continue;
                }
                socket.getOutputStream().write('0');
                Session session = new Session(socket);
                sessions.add(session);
                new Thread(session::read, "session").start();
            }
        } catch (Exception e) {
            log("server stopped: " + e);
        }
    }

    /** Pushes every log line appended to the log file to the subscribed sessions. */
    private void watchLogFile() {
        try {
            int seen = readLogLines().size();
            while (!serverSocket.isClosed()) {
                Thread.sleep(300);
                List<String> lines = readLogLines();
                for (int i = seen; i < lines.size(); i++) {
                    String data = "<lognum>" + (++logNum) + "</lognum>" + lines.get(i);
                    for (Session session : sessions)
                        if (session.subscribedPage != null)
                            session.send(session.subscribedPage, "800", "normal", "200", data);
                }
                seen = lines.size();
            }
        } catch (Exception e) {
            log("log watcher stopped: " + e);
        }
    }

    private List<String> readLogLines() throws Exception {
        List<String> lines = new ArrayList<String>();
        for (String line : Files.readAllLines(new File(dataDir, "logs.txt").toPath(), StandardCharsets.UTF_8))
            if (line.trim().startsWith("<logblock>"))
                lines.add(line.trim());
        return lines;
    }

    private void log(String line) {
        if (Boolean.parseBoolean(logging))
            System.out.println(line);
    }

    static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagName(name);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** One connected client: reads its frames and answers each request. */
    class Session {
        final Socket socket;
        String userId = "unknown";
        String sessionId = "";
        String subscribedPage;
        volatile Thread search;

        Session(Socket socket) {
            this.socket = socket;
        }

        void read() {
            try {
                InputStream in = socket.getInputStream();
                StringBuilder buffer = new StringBuilder();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.append(new String(chunk, 0, n, StandardCharsets.ISO_8859_1));
                    int start, end;
                    while ((start = buffer.indexOf(MessagingRegistery.START_TAG)) != -1
                            && (end = buffer.indexOf(MessagingRegistery.END_TAG, start)) != -1) {
                        byte[] payload = buffer.substring(start + MessagingRegistery.START_TAG.length(), end)
                                .getBytes(StandardCharsets.ISO_8859_1);
                        buffer.delete(0, end + MessagingRegistery.END_TAG.length());
                        handle(new String(CryptoModuleAES.GetInstance().decrypt(payload), StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception e) {
                log("session ended: " + e);
            } finally {
                search = null;
                sessions.remove(this);
            }
        }

        void handle(String xml) throws Exception {
            log("request: " + xml);
            Element app = parse(xml).getDocumentElement();
            Element data = (Element) app.getElementsByTagName("data").item(0);
            String page = text(app, "pageid");
            String activity = text(app, "activityid");
            String type = text(app, "type");
            if (activity.equals("900")) {
                translate(page, text(data, "language"));
            } else if (activity.equals("805")) {
                login(page, text(data, "username"), text(data, "password"));
            } else if (activity.equals("806")) {
                subscribedPage = null;
                search = null;
                send(page, activity, type, "200", "");
                sessionId = "";
                userId = "unknown";
            } else if (activity.equals("800")) {
                subscribedPage = type.equals("subscribe") ? page : null;
                send(page, activity, type, "200", "");
            } else if (activity.equals("803")) {
                startSearch(page, data);
            } else if (activity.equals("808")) {
                search = null;
                send(page, activity, type, "200", "");
            } else if (activity.equals("804")) {
                related(page, text(data, "logid"));
            } else if (activity.equals("901")) {
                send(page, activity, "ping", "200", "");
            } else {
                send(page, activity, type, "501", "");
            }
        }

        void translate(String page, String language) throws Exception {
            if (language.isEmpty())
                language = "en";
            File file = new File(dataDir, "translations_" + language + ".properties");
            if (!file.isFile()) {
                send(page, "900", "normal", "404", "");
                return;
            }
            Properties texts = new Properties();
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                texts.load(reader);
            }
            StringBuilder xml = new StringBuilder("<translations><translation><texts>");
            for (String key : texts.stringPropertyNames())
                xml.append("<text id=\"").append(escape(key)).append("\">")
                        .append(escape(texts.getProperty(key))).append("</text>");
            send(page, "900", "normal", "200", xml.append("</texts></translation></translations>").toString());
        }

        void login(String page, String user, String password) throws Exception {
            String status = "1";
            try {
                for (String line : Files.readAllLines(new File(dataDir, "users.txt").toPath(), StandardCharsets.UTF_8)) {
                    int colon = line.indexOf(':');
                    if (colon > 0 && line.substring(0, colon).equals(user))
                        status = line.substring(colon + 1).equals(password) ? "0" : "2";
                }
            } catch (Exception e) {
                status = "3";
            }
            if (status.equals("0")) {
                userId = user;
                sessionId = UUID.randomUUID().toString();
            }
            Set<String> activities = new LinkedHashSet<String>();
            for (String line : readLogLines())
                activities.add(text(parse(line).getDocumentElement(), "activity"));
            StringBuilder xml = new StringBuilder("<loginstatus>" + status + "</loginstatus>"
                    + "<realtimelicense>0</realtimelicense><activities>");
            for (String activity : activities)
                xml.append("<activity>").append(escape(activity)).append("</activity>");
            send(page, "805", "normal", "200", xml + "</activities><logging>" + logging + "</logging>");
        }

        /** Runs the search on its own thread, so a cancel or a ping is answered during it. */
        void startSearch(final String page, final Element criteria) {
            Thread thread = new Thread() {
                public void run() {
                    try {
                        search(page, criteria, this);
                    } catch (Exception e) {
                        log("search failed: " + e);
                    }
                }
            };
            search = thread;
            thread.start();
        }

        void search(String page, Element criteria, Thread self) throws Exception {
            int limit = Integer.parseInt(text(criteria, "numberoflines").trim());
            List<String> matches = new ArrayList<String>();
            for (String line : readLogLines())
                if (matches(parse(line).getDocumentElement(), criteria))
                    matches.add(line);
            boolean more = matches.size() > limit;
            List<String> hits = more ? matches.subList(0, limit) : matches;
            int sent = 0;
            do {
                List<String> batch = hits.subList(sent, Math.min(sent + batchSize, hits.size()));
                sent += batch.size();
                boolean last = sent == hits.size();
                if (search != self)
                    return;
                send(page, "803", "normal", "200", blocks(last && !more, !(last && more), batch));
                if (!last)
                    Thread.sleep(batchPause);
            } while (sent < hits.size());
        }

        boolean matches(Element log, Element criteria) throws Exception {
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(log, "logtime")).getTime() / 1000;
            String start = text(criteria, "starttime"), stop = text(criteria, "stoptime");
            if (!start.isEmpty() && time < Long.parseLong(start))
                return false;
            if (!stop.isEmpty() && time > Long.parseLong(stop))
                return false;
            String priorities = text(criteria, "priorities");
            if (!priorities.isEmpty() && !priorities.equals("-1")) {
                boolean found = false;
                for (String priority : priorities.split(","))
                    found |= PRIORITY_KEYS[Integer.parseInt(priority.trim())].equals(text(log, "priority"));
                if (!found)
                    return false;
            }
            NodeList activities = criteria.getElementsByTagName("activity");
            boolean activityFound = activities.getLength() == 0;
            for (int i = 0; i < activities.getLength(); i++)
                activityFound |= activities.item(i).getTextContent().equals(text(log, "activity"));
            if (!activityFound)
                return false;
            String details = text(criteria, "details").toLowerCase();
            if (!text(log, "detailtext").toLowerCase().contains(details))
                return false;
            if (!addressMatches(log.getElementsByTagName("origin"), text(criteria, "originofcall"), text(criteria, "origintype")))
                return false;
            return addressMatches(log.getElementsByTagName("destination"), text(criteria, "destination"),
                    text(criteria, "destinationtype"));
        }

        /** True when the text is empty, or when one of the addresses holds it in the field of its type. */
        boolean addressMatches(NodeList addresses, String wanted, String type) {
            if (wanted.isEmpty())
                return true;
            String field = ADDRESS_FIELDS[type.isEmpty() ? 0 : Integer.parseInt(type)];
            for (int i = 0; i < addresses.getLength(); i++)
                if (text((Element) addresses.item(i), field).toLowerCase().contains(wanted.toLowerCase()))
                    return true;
            return false;
        }

        /** The logs that share the given log's origin call id, the given one included, oldest first. */
        void related(String page, String logId) throws Exception {
            List<String> lines = readLogLines();
            List<String> callIds = new ArrayList<String>();
            String callId = null;
            for (String line : lines) {
                Element log = parse(line).getDocumentElement();
                callIds.add(text((Element) log.getElementsByTagName("origin").item(0), "callid"));
                if (text(log, "logid").equals(logId))
                    callId = callIds.get(callIds.size() - 1);
            }
            List<String> related = new ArrayList<String>();
            for (int i = 0; i < lines.size(); i++)
                if (callIds.get(i).equals(callId))
                    related.add(lines.get(i));
            send(page, "804", "normal", "200", blocks(true, true, related));
        }

        String blocks(boolean complete, boolean found, List<String> logs) {
            StringBuilder xml = new StringBuilder("<searchcomplete>" + (complete ? 1 : 0) + "</searchcomplete><blocksfound>"
                    + (found ? 1 : 0) + "</blocksfound><logblocks>");
            for (String log : logs)
                xml.append(log);
            return xml.append("</logblocks>").toString();
        }

        synchronized void send(String page, String activity, String type, String code, String data) throws Exception {
            String xml = "<application type=\"response\"><pageid>" + page + "</pageid><userid>" + escape(userId)
                    + "</userid><activityid>" + activity + "</activityid><type>" + type + "</type><sessionid>"
                    + sessionId + "</sessionid><responsecode>" + code + "</responsecode><data>" + data
                    + "</data></application>";
            log("response: " + xml);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(MessagingRegistery.START_TAG.getBytes(StandardCharsets.ISO_8859_1));
            frame.write(CryptoModuleAES.GetInstance().encrypt(xml.getBytes(StandardCharsets.UTF_8)));
            frame.write(MessagingRegistery.END_TAG.getBytes(StandardCharsets.ISO_8859_1));
            OutputStream out = socket.getOutputStream();
            out.write(frame.toByteArray());
            out.flush();
        }
    }
}
