/*
 * Turns a JSON string into an ExperimentAssignment, reading five required fields and cutting the
 * parameter value down to at most 256 characters. A static initializer registers this class and
 * ExperimentAssignment with the shared ValueEncoder and wraps that builder in the public encoder.
 */
package app.data;

import compat.IndexedWrapper;

import encoding.EncoderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses ExperimentAssignment responses. */
public abstract class ExperimentParser {
  private static final int PARAMETER_VALUE_LENGTH = 256;
  private static final String ROLLOUT_ID_KEY = "rolloutId";
  private static final String PARAMETER_KEY_KEY = "parameterKey";
  private static final String PARAMETER_VALUE_KEY = "parameterValue";
  private static final String VARIANT_ID_KEY = "variantId";
  private static final String TEMPLATE_VERSION_KEY = "templateVersion";

  public static final IndexedWrapper encoder;

  static {
    EncoderBuilder builder = new EncoderBuilder();
    Class<ExperimentParser> parserClass = ExperimentParser.class;
    ValueEncoder valueEncoder = ValueEncoder.INSTANCE;
    builder.register(parserClass, valueEncoder);
    builder.register(ExperimentAssignment.class, valueEncoder);
    encoder = new IndexedWrapper(27, builder);
  }

  /** Parses an experiment assignment from its JSON form. */
  public static ExperimentAssignment parse(String experimentAssignment) throws JSONException {
    // Malformed JSON, or a missing key in the reads below, throws JSONException and nothing is
    // built.
    JSONObject result = new JSONObject(experimentAssignment);

    String rolloutId = result.getString(ROLLOUT_ID_KEY);
    String experimentId = result.getString(PARAMETER_KEY_KEY);
    String experimentValue = result.getString(PARAMETER_VALUE_KEY);
    String variantId = result.getString(VARIANT_ID_KEY);
    long templateVersion = result.getLong(TEMPLATE_VERSION_KEY);
    // A 300-character parameter value keeps its first 256 characters; a value of exactly 256
    // characters is kept whole.
    return new ExperimentAssignment(
        rolloutId,
        experimentId,
        experimentValue.length() > 256
            ? experimentValue.substring(0, PARAMETER_VALUE_LENGTH)
            : experimentValue,
        variantId,
        templateVersion);
  }
}
