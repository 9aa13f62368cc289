// Stand-in for the app server's request side: the query and form/multipart fields the app sends (OkHttp 2 form posts, uploads, GETs).
package com.obtezo.stub.server;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

    /** A file part of a multipart post. */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Upload> uploads = new ArrayList<>();
    final String host;

    Req(String path, String host) {
        this.path = path;
        this.host = host;
    }

    public String get(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /** The first non-empty of several names the app uses for one value. */
    public String any(String... keys) {
        for (String key : keys) {
            if (!get(key).isEmpty()) return get(key);
        }
        return "";
    }

    public int num(String key, int fallback) {
        try {
            return Integer.parseInt(get(key).trim());
        } catch (NumberFormatException notNumber) {
            return fallback;
        }
    }

    /** The signed-in user's id, or "" for a guest. */
    public String uid() {
        String uid = get("uid");
        return uid.equals("0") || uid.equals("-1") ? "" : uid;
    }

    public int page() {
        int page = num("page", 0);
        return page > 0 ? page : Math.max(1, num("page_index", 1));
    }

    public int rows() {
        for (String key : new String[]{"list_rows", "page_size", "limit", "pagesize"}) {
            if (num(key, 0) > 0) return num(key, 0);
        }
        return 10;
    }

    /** Every field the app sent except the session ones, as a record. */
    public JsonObject fields(String... skip) {
        JsonObject record = new JsonObject();
        outer:
        for (Map.Entry<String, String> e : params.entrySet()) {
            for (String s : skip) {
                if (s.equals(e.getKey())) continue outer;
            }
            if (e.getKey().equals("access_token") || e.getKey().equals("channel")) continue;
            record.addProperty(e.getKey(), e.getValue());
        }
        return record;
    }

    /** This server's own address, for URLs it hands out. */
    public String origin() {
        return "http://" + host;
    }

    void parseQuery(String query) {
        if (query == null) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    void parseMultipart(byte[] body, String boundary) {
        byte[] marker = ("--" + boundary).getBytes(StubServer.UTF8);
        int at = indexOf(body, marker, 0);
        while (at >= 0) {
            int start = at + marker.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StubServer.UTF8), start);
            if (headersEnd < 0) break;
            String headers = new String(body, start, headersEnd - start, StubServer.UTF8);
            int next = indexOf(body, marker, headersEnd + 4);
            if (next < 0) break;
            byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName == null) {
                params.put(name, new String(content, StubServer.UTF8));
            } else {
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                uploads.add(new Upload(name, fileName, type, content));
            }
            at = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException impossible) {
            return s;
        }
    }
}
