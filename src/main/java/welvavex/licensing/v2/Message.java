/*
 * Read-only record of one status message: a numeric status plus source, error, detail, id, name
 * and translation parameters.
 */
package welvavex.licensing.v2;

import java.util.List;

public class Message {

	private int _status;

	private String _source;

	private String _error;

	private String _detail;

	private String _id;

	private String _name;

	private List<String> _translationParameters;

	/**
	 * The fifth argument becomes the name and the sixth the id, unlike the field order, so callers
	 * must pass name first.
	 */
	public Message(int stat, String S, String e, String d, String n, String i, List<String> tParams){
		_status = stat;
		_source = S;
		_error = e;
		_detail = d;
		_id = i;
		_name = n;
		// The list is kept as passed, so later caller changes show through
		// getTranslationParameters.
		_translationParameters = tParams;
	}

	public String getDetail() {
		return _detail;
	}

	public String getError() {
		return _error;
	}

	public String getId() {
		return _id;
	}

	public String getName() {
		return _name;
	}

	public String getSource() {
		return _source;
	}

	public int getStatus() {
		return _status;
	}

	public List<String> getTranslationParameters() {
		return _translationParameters;
	}

	/**
	 * Leaves every reference field null and status 0.
	 */
	public Message() {}
}
