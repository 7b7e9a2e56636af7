package dalnevio.salesfokuz.homested.pojo;

/**
 * Element of NotelistRequest.data (add-lead-note).
 * Nothing builds or reads one yet, so it has no members.
 */
public class NoteUpload_pojo {
}
