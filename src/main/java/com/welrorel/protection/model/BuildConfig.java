package com.welrorel.protection.model;

import app.tango.common.Direction;
import com.welrorel.protection.functional.Option;

import java.util.Arrays;
import java.util.Locale;

public final class BuildConfig {

    public final boolean enableProtection;

    public final boolean enableErrorHandler;

    public final boolean protectionActive;

    public final boolean enableBuild;

    public final boolean enableToken;

    public final boolean enableFailureToken;

    public final boolean enableBlockingToken;

    public final boolean enableHandlers;

    public final Option<Iterable<Entry>> entries;

    public final Option<String> token;

    public final int mode;

    public final Option<String> name;

    public final Rule[] rules;

    public final Option<Integer> count;

    public final Option<String> text;

    public final Option<Long> timeoutA;

    public final Option<Long> timeoutB;

    public final Option<String> label;

    public final Locale locale;

    public final Option<Direction> direction;

    public BuildConfig(final boolean enableProtection,
                       final boolean enableErrorHandler,
                       final boolean protectionActive,
                       final boolean enableBuild,
                       final boolean enableToken,
                       final boolean enableFailureToken,
                       final boolean enableBlockingToken,
                       final boolean enableHandlers,
                       final Option<Iterable<Entry>> entries,
                       final Option<String> token,
                       final int mode,
                       final Option<String> name,
                       final Rule[] rules,
                       final Option<Integer> count,
                       final Option<String> text,
                       final Option<Long> timeoutA,
                       final Option<Long> timeoutB,
                       final Option<String> label,
                       final Locale locale,
                       final Option<Direction> direction) {
        this.enableProtection = enableProtection;
        this.enableErrorHandler = enableErrorHandler;
        this.protectionActive = protectionActive;
        this.enableBuild = enableBuild;
        this.enableToken = enableToken;
        this.enableFailureToken = enableFailureToken;
        this.enableBlockingToken = enableBlockingToken;
        this.enableHandlers = enableHandlers;
        this.entries = entries;
        this.token = token;
        this.mode = mode;
        this.name = name;
        this.rules = rules;
        this.count = count;
        this.text = text;
        this.timeoutA = timeoutA;
        this.timeoutB = timeoutB;
        this.label = label;
        this.locale = locale;
        this.direction = direction;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final BuildConfig that = (BuildConfig) o;

        // enableHandlers takes no part in equality or hashing
        if (enableProtection != that.enableProtection) return false;
        if (enableErrorHandler != that.enableErrorHandler) return false;
        if (protectionActive != that.protectionActive) return false;
        if (enableBuild != that.enableBuild) return false;
        if (enableToken != that.enableToken) return false;
        if (enableFailureToken != that.enableFailureToken) return false;
        if (enableBlockingToken != that.enableBlockingToken) return false;
        if (mode != that.mode) return false;
        if (!entries.equals(that.entries)) return false;
        if (!token.equals(that.token)) return false;
        if (!name.equals(that.name)) return false;
        if (!Arrays.equals(rules, that.rules)) return false;
        if (!count.equals(that.count)) return false;
        if (!text.equals(that.text)) return false;
        if (!timeoutA.equals(that.timeoutA)) return false;
        if (!timeoutB.equals(that.timeoutB)) return false;
        if (!label.equals(that.label)) return false;
        if (!locale.equals(that.locale)) return false;
        return direction.equals(that.direction);

    }

    @Override
    public final int hashCode() {
        int result = enableProtection ? 1 : 0;
        result = 31 * result + (enableErrorHandler ? 1 : 0);
        result = 31 * result + (protectionActive ? 1 : 0);
        result = 31 * result + (enableBuild ? 1 : 0);
        result = 31 * result + (enableToken ? 1 : 0);
        result = 31 * result + (enableFailureToken ? 1 : 0);
        result = 31 * result + (enableBlockingToken ? 1 : 0);
        result = 31 * result + entries.hashCode();
        result = 31 * result + token.hashCode();
        result = 31 * result + mode;
        result = 31 * result + name.hashCode();
        result = 31 * result + Arrays.hashCode(rules);
        result = 31 * result + count.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + timeoutA.hashCode();
        result = 31 * result + timeoutB.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + locale.hashCode();
        result = 31 * result + direction.hashCode();
        return result;
    }
}
