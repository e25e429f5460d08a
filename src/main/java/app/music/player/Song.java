package app.music.player;

/** One row of the song list: its title, its place in MainActivity.songFiles and its image. */
public class Song {
    public final String title;
    public final int number;
    public final int imageRes;

    public Song(String title, int number, int imageRes) {
        this.title = title;
        this.number = number;
        this.imageRes = imageRes;
    }
}
