/* Stand-in for libcheckMsg.so, the identity management platform's client library, which can't be
   had here. It holds only the functions that Demo and Lru call. */
#include <stdio.h>
#include <string.h>

/* Records the registration as one line "<id>\t<s1>" appended to checkMsg.reg in the working directory. */
int regwebinfo(char *id, const char *s1, int len)
{
    FILE *reg;
    if (id[0] == '\0' || len <= 0 || (reg = fopen("checkMsg.reg", "a")) == NULL)
        return -1;
    fprintf(reg, "%s\t%s\n", id, s1);
    fclose(reg);
    return 0;
}

/* Copies a into the buffer that *buff points at, and sets *lenBuff to its length in bytes. */
void fuck(const char *a, char **buff, int *lenBuff)
{
    *lenBuff = (int) strlen(a);
    memcpy(*buff, a, *lenBuff + 1);
}
