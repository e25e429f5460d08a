/*
 * Feeds a RecyclerView from a list of Song rows. Each row is inflated from item_song, and its
 * holder caches the image and title views. Binding fills both views and installs a click handler
 * that writes the song's number into the activity's currentSongIndex and currentSongFile, then
 * calls playSong. Because the index comes from Song.number and not from the row position, the list
 * order need not match the songFiles order.
 */
package app.music.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Dallalix.BESSAN.MainActivity;
import com.Dallalix.BESSAN.R;

import java.util.List;

/** Shows each Song in a row; tapping a row plays that song. */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongHolder> {
    public interface OnItemClickListener {
    }

    public final MainActivity activity;
    public final List<Song> songs;
    public final OnItemClickListener listener;

    public SongAdapter(MainActivity activity, List<Song> songs, OnItemClickListener listener) {
        this.activity = activity;
        this.songs = songs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new SongHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, int position) {
        // song is final so the anonymous listener can capture it, and a recycled holder gets a
        // fresh listener for its new song.
        final Song song = songs.get(position);
        holder.image.setImageResource(song.imageRes);
        holder.title.setText(song.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is set before playing so that later next, previous or completion steps
                // start from this song; number must be a valid songFiles index.
                activity.currentSongIndex = song.number;
                activity.currentSongFile = activity.songFiles[song.number];
                activity.playSong(activity.currentSongFile);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public static class SongHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public SongHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.song_image);
            title = itemView.findViewById(R.id.song_title);
        }
    }
}
