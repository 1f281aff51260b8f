package session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.util.Timer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A session with an id, the time it started and whether gauges data is collected for it.
 */
public class PerfSession implements Parcelable {

  /** The id of the session. */
  private final String sessionId;

  /** The timer from when the session starts. */
  private final Timer timer;

  /** Whether gauges data is collected. */
  private boolean gaugesEnabled = false;

  /**
   * Creates a new {@link PerfSession} with the given id, and the current time as the base time
   */
  public PerfSession(String sessionId, com.google.firebase.perf.util.Clock clock) {
    this.sessionId = sessionId;
    timer = clock.getTime();
  }

  /**
   * Hyphens are stripped before use, so "ab-cd" becomes "abcd". The gauges decision is made once
   * here and is not revisited.
   */
  public static PerfSession createSession(String sessionId) {
    sessionId = sessionId.replace("-", "");
    PerfSession session = new PerfSession(sessionId, new com.google.firebase.perf.util.Clock());
    session.setGaugesEnabled(isSampled());
    return session;
  }

  /** Decides at random, by the configured rate, whether gauges data is collected for a session. */
  public static boolean isSampled() {
    com.google.firebase.perf.config.ConfigResolver config = com.google.firebase.perf.config.ConfigResolver.getInstance();
    final boolean isSampled = config.isPerformanceMonitoringEnabled() && Math.random() < config.getSessionsSamplingRate();
    return isSampled;
  }

  /**
   * Fields are read in the same order writeToParcel writes them: id, gauges byte, timer. Changing
   * one side without the other corrupts the unparcelled session.
   */
  private PerfSession(Parcel in) {
    sessionId = in.readString();
    gaugesEnabled = in.readByte() != 0;
    timer = in.readParcelable(Timer.class.getClassLoader());
  }

  public com.google.firebase.perf.v1.PerfSession toProto() {
    com.google.firebase.perf.v1.PerfSession.Builder builder = com.google.firebase.perf.v1.PerfSession.newBuilder().setSessionId(sessionId);
    if (gaugesEnabled) {
      builder.addSessionVerbosity(com.google.firebase.perf.v1.SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
    }
    return builder.build();
  }

  /**
   * Returns null, not an empty array, for an empty list. The first gauges-enabled session after
   * index 0 is swapped into slot 0, and the head takes its place; e.g. [A, B, C*, D*] gives [C, B,
   * A, D]. The head's own flag is not consulted.
   */
  public static com.google.firebase.perf.v1.PerfSession[] toProtoArray(List<PerfSession> sessions) {
    if (sessions.isEmpty()) {
      return null;
    }
    com.google.firebase.perf.v1.PerfSession[] proto = new com.google.firebase.perf.v1.PerfSession[sessions.size()];
    com.google.firebase.perf.v1.PerfSession head = sessions.get(0).toProto();
    boolean headIsFilled = false;
    for (int i = 1; i < sessions.size(); i++) {
      com.google.firebase.perf.v1.PerfSession session = sessions.get(i).toProto();
      if (headIsFilled || !sessions.get(i).hasGaugesEnabled()) {
        proto[i] = session;
      } else {
        // Make sure that the first element in the array has gauges enabled.
        proto[0] = session;
        proto[i] = head;
        headIsFilled = true;
      }
    }
    if (!headIsFilled) {
      proto[0] = head;
    }
    return proto;
  }

  public Timer getTimer() {
    return timer;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean isGaugesEnabled() {
    return gaugesEnabled;
  }

  /**
   * The timer value is taken as microseconds and truncated to whole minutes, so 119 seconds counts
   * as one minute. The session expires only when strictly above the limit.
   */
  public boolean isExpired() {
    return TimeUnit.MICROSECONDS.toMinutes(timer.getDurationMicros())
        > com.google.firebase.perf.config.ConfigResolver.getInstance().getSessionsMaxDurationMinutes();
  }

  public boolean hasGaugesEnabled() {
    return gaugesEnabled;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setGaugesEnabled(boolean gaugesEnabled) {
    this.gaugesEnabled = gaugesEnabled;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(sessionId);
    // The boolean travels as a single byte, 1 or 0.
    parcel.writeByte((byte) (gaugesEnabled ? 1 : 0));
    parcel.writeParcelable(timer, 0);
  }

  public static final Parcelable.Creator<PerfSession> CREATOR =
      new Parcelable.Creator<PerfSession>() {
        @Override
        public PerfSession createFromParcel(Parcel in) {
          return new PerfSession(in);
        }

        @Override
        public PerfSession[] newArray(int size) {
          return new PerfSession[size];
        }
      };
}
